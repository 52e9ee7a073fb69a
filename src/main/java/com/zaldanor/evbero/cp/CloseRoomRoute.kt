package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.party.PartyCloseFragment
import navigation2.NavigationOptions

/** The navigation to the closed page of [room], in place of the room, on the back stack. */
internal class CloseRoomRoute(private val room: NorviTraRoomInfoBean) : (NavigationOptions) -> Unit {
    override fun invoke(options: NavigationOptions) {
        options.fragment(PartyCloseFragment.newInstance(room))
    }
}
