package com.zaldanor.evbero.cp

class AwardGiftFlowCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.roomViewModel ?: return
        // Returns without collecting when the view model or liveDurationFlow is null.
        val durationFlow = viewModel.liveDurationFlow ?: return
        durationFlow.collect(AwardGiftHandler(fragment))
    }
}
