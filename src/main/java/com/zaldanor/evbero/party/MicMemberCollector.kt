/*
 * Forwards micMemberFlow pairs to MicMemberHandler until collection ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectMicMembers() {
    val vm = roomViewModel
    val flow = vm.micMemberFlow
    flow.collect(MicMemberHandler(this))
}
