package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import navigation2.NavigationOptions

internal class CloseNavigation(
    private val roomInfo: NorviTraRoomInfoBean?
) : (NavigationOptions) -> Unit {

    fun navigateToCloseFragment(navigate: NavigationOptions) {
        // roomInfo may be null and is handed to the close page as is.
        navigate.fragment(PartyCloseFragment.newInstance(roomInfo))
    }

    override fun invoke(navigate: NavigationOptions) {
        navigateToCloseFragment(navigate)
    }
}
