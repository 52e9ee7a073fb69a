/*
 * Suspends while collecting the room view model's room-info flow into a RoomInfoCollector.
 */
package com.zaldanor.evbero.cp

/** 订阅房间信息 */
internal suspend fun CpLiveFragment.subscribeRoomInfo() {
    roomViewModel.roomInfoFlow.collect(RoomInfoCollector(this))
}
