/*
 * Suspends while collecting join-state changes into a CloseRoomCollector, which closes the room.
 */
package com.zaldanor.evbero.cp

/** 订阅关闭房间事件 */
internal suspend fun CpLiveFragment.subscribeCloseRoom() {
    roomViewModel.joinStateFlow.collect(CloseRoomCollector(this))
}
