/*
 * Feeds the room view model's partyMsgFlow into a MemberRefreshHandler, and returns without
 * collecting if either is null.
 */
package com.zaldanor.evbero.cp

class MemberRefreshFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        val messageFlow = viewModel.partyMsgFlow ?: return
        messageFlow.collect(MemberRefreshHandler(fragment))
    }
}
