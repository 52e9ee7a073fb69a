/*
 * Feeds the room view model's liveMsgFlow into a RemindMessageHandler, and returns without
 * collecting if either is null.
 */
package com.zaldanor.evbero.cp

class RemindMessageFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        val messageFlow = viewModel.liveMsgFlow ?: return
        messageFlow.collect(RemindMessageHandler(fragment))
    }
}
