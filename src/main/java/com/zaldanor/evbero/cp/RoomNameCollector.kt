/*
 * Collects the room's banner messages into a RoomNameHandler for this fragment.
 */
package com.zaldanor.evbero.cp

suspend fun CpLiveFragment.collectRoomName() {
    roomViewModel.bannerMsgSharedFlow.collect(RoomNameHandler(this))
}
