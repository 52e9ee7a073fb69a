/*
 * Hands each closeRoomFlow emission to CloseRoomHandler and suspends until collection ends.
 */
package com.zaldanor.evbero.party

internal suspend fun NorviTraFragment.collectCloseRoom() {
    val vm = roomViewModel
    val flow = vm.closeRoomFlow
    flow.collect(CloseRoomHandler(this))
}
