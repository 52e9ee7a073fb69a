package com.zaldanor.evbero.cp

/**
 * Starts the operation-banner flow, collecting it with a BannerCollector.
 */
class MemberViewModelCollector(
    private val fragment: CpLiveFragment
) {

    suspend fun collect() {
        val viewModel = fragment.memberViewModel ?: return
        // Returns without collecting when the view model or its flow is null.
        val messageFlow = viewModel.operationBannerFlow ?: return
        // Suspends until the flow completes or the calling coroutine is cancelled.
        messageFlow.collect(BannerCollector(fragment))
    }
}
