package com.zaldanor.evbero.party

/**
 * Returns without collecting when the view model or close flow is null.
 */
internal suspend fun NorviTraFragment.collectCloseRoom() {
    val vm = getRoomViewModel() ?: return
    val flow = vm.getCloseRoomFlow() ?: return
    flow.collect(CloseRoomHandler(this))
}
