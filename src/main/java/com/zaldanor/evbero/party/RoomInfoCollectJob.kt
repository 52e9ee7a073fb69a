/*
 * Copies each non-null room info from the flow into the fragment and reinitializes the room from
 * it.
 */
package com.zaldanor.evbero.party

internal suspend fun collectRoomInfo(fragment: NorviTraFragment) {
    // Without a room view model nothing is collected.
    val roomViewModel = fragment.roomViewModel ?: return
    val flow = roomViewModel.roomInfoFlow
    flow.collect { info ->
        if (info == null) return@collect
        fragment.norviTraRoomInfoBean = info
        fragment.initRoomInfo(fragment.norviTraRoomInfoBean)
    }
}
