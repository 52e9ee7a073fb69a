/*
 * Collects the room info flow through a RoomInfoCollector while suspended; returns at once when
 * the fragment has no room view model.
 */
package com.zaldanor.evbero.party

/**
 * 房间信息加载器。
 * 负责收集房间信息 Flow 并交给 [RoomInfoCollector] 处理。
 */
class RoomInfoLoader(private val fragment: NorviTraFragment) {

    /**
     * 开始收集房间信息。
     */
    suspend fun load() {
        val roomViewModel = fragment.roomViewModel ?: return
        val flow = roomViewModel.roomInfoSharedFlow
        val collector = RoomInfoCollector(fragment)
        flow.collect(collector)
    }
}
