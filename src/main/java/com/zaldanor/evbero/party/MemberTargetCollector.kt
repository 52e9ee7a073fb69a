package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectMemberTarget() {
    val vm = getNorviTraBaseViewModel() ?: return
    val flow = vm.getCallState() ?: return
    // Suspends here until the flow completes or this coroutine is cancelled.
    flow.collect(MemberTargetHandler(this))
}
