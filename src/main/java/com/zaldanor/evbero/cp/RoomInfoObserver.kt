package com.zaldanor.evbero.cp

/**
 * Observes liveRoomFlow on EvbeRoViewModel for room info updates.
 */
class RoomInfoObserver(private val fragment: CpLiveFragment) {

    suspend fun invokeSuspend() {
        val vm = fragment.roomViewModel ?: return
        val liveRoomFlow = vm.roomInfoSharedFlow
        // Each emitted room info replaces the fragment's copy in RoomInfoCollector.
        liveRoomFlow.collect { RoomInfoCollector(fragment).onRoomInfoReceived(it) }
    }
}
