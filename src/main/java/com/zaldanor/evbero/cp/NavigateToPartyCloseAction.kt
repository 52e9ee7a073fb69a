package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.party.PartyCloseFragment
import navigation2.NavigationOptions

internal class NavigateToPartyCloseAction(
    private val bean: NorviTraRoomInfoBean
) : Function1<NavigationOptions, Unit> {
    override fun invoke(options: NavigationOptions) {
        // Opens the close page for this bean on the back stack.
        options.apply {
            fragment(PartyCloseFragment.newInstance(bean))
        }
    }
}
