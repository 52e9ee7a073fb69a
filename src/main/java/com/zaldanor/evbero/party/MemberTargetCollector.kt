/*
 * Passes callState emissions from norviTraBaseViewModel to MemberTargetHandler until collection
 * ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectMemberTarget() {
    val vm = norviTraBaseViewModel
    val flow = vm.callState
    flow.collect(MemberTargetHandler(this))
}
