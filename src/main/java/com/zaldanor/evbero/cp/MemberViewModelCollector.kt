package com.zaldanor.evbero.cp

/**
 * Starts the operation-banner flow, collecting it with a BannerCollector.
 */
class MemberViewModelCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.memberViewModel ?: return
        // Returns without collecting when the view model is null.
        val messageFlow = viewModel.getOperationBannerFlow()
        // Suspends until the flow completes or the calling coroutine is cancelled.
        messageFlow.collect(BannerCollector(fragment))
    }
}
