package com.zaldanor.evbero.party

/**
 * Returns without collecting when the view model or mic-member flow is null.
 */
internal suspend fun NorviTraFragment.collectMicMembers() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getMicMemberFlow() ?: return
    flow.collect(MicMemberHandler(this))
}
