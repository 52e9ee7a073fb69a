/*
 * Feeds the room view model's giftMsgFlow into a GameFuseHandler, and returns without collecting
 * if either is null.
 */
package com.zaldanor.evbero.cp

class GameFuseFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        val messageFlow = viewModel.giftMsgFlow ?: return
        messageFlow.collect(GameFuseHandler(fragment))
    }
}
