package com.zaldanor.evbero.cp

/**
 * Observes memberChangeFlow on EvbeRoViewModel for mic seat changes.
 */
class MicSeatObserver(private val fragment: CpLiveFragment) {

    suspend fun invokeSuspend() {
        val vm = fragment.roomViewModel ?: return
        val memberChangeFlow = vm.memberChangeFlow
        // This collects the same element type as SeatChangeObserver, but from memberChangeFlow,
        // and it drives the seat view.
        memberChangeFlow.collect(MicSeatCollector(fragment))
    }
}
