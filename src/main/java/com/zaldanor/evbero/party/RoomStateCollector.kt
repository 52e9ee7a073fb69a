/*
 * Collects the room view model's party message flow into a TaskCollector bound to this fragment.
 */
package com.zaldanor.evbero.party

internal class RoomStateCollector(
    private val fragment: NorviTraFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.roomViewModel ?: return
        val flow = viewModel.partyMsgFlow
        flow.collect(TaskCollector(fragment))
    }
}
