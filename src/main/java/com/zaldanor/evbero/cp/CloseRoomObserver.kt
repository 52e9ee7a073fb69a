/*
 * Collects closeRoomFlow and passes each emission to a new CloseRoomCollector; does nothing when
 * the fragment has no roomViewModel.
 */
package com.zaldanor.evbero.cp

/**
 * Observes closeRoomFlow on EvbeRoViewModel.
 */
class CloseRoomObserver(private val fragment: CpLiveFragment) {

    suspend fun invokeSuspend() {
        val vm = fragment.roomViewModel ?: return
        val closeRoomFlow = vm.closeRoomFlow
        closeRoomFlow.collect { CloseRoomCollector(fragment).handleRoomClosed(it) }
    }
}
