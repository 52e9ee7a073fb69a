/*
 * Feeds the room view model's flyGiftFlow into a GiftMessageHandler, and returns without
 * collecting if either is null.
 */
package com.zaldanor.evbero.cp

class GiftMessageFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        val messageFlow = viewModel.flyGiftFlow ?: return
        messageFlow.collect(GiftMessageHandler(fragment))
    }
}
