package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectJoinState() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getJoinStateFlow() ?: return
    // Suspends here until the flow completes or this coroutine is cancelled.
    flow.collect(CloseRequestHandler(this))
}
