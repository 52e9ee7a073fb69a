/*
 * Suspends while collecting the room view model's loading flags into a LoadingStateCollector.
 */
package com.zaldanor.evbero.cp

/** 订阅 Loading 状态 */
internal suspend fun CpLiveFragment.subscribeLoadingState() {
    roomViewModel.loadingFlow.collect(LoadingStateCollector(this))
}
