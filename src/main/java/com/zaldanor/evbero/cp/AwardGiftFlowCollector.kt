package com.zaldanor.evbero.cp

class AwardGiftFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        // Returns without collecting when the view model is null.
        val durationFlow = viewModel.durationFlow
        durationFlow.collect(AwardGiftHandler(fragment))
    }
}
