package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectMemberChange() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getMemberChangeFlow() ?: return
    // Suspends here until the flow completes or this coroutine is cancelled.
    flow.collect(SeatUpdateHandler(this))
}
