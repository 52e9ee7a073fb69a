package com.zaldanor.evbero.cp

/**
 * Observes micMemberFlow on EvbeRoViewModel for seat changes.
 */
class SeatChangeObserver(private val fragment: CpLiveFragment) {

    suspend fun invokeSuspend() {
        val vm = fragment.roomViewModel ?: return
        val memberChangeFlow = vm.micMemberFlow
        // Collection stays suspended here for as long as micMemberFlow keeps emitting.
        memberChangeFlow.collect(SeatChangeCollector(fragment))
    }
}
