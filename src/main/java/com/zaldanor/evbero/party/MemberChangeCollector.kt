/*
 * Forwards memberChangeFlow pairs to SeatUpdateHandler to redraw seats until collection ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectMemberChange() {
    val vm = roomViewModel
    val flow = vm.memberChangeFlow
    flow.collect(SeatUpdateHandler(this))
}
