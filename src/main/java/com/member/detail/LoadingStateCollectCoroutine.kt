/*
 * Drives the loading view from callLoading, and skips when there is no view model.
 */
package com.member.detail

internal suspend fun MemberDetailFragment.loadingStateCollectCoroutine() {
    mViewModel?.callLoading?.collect(LoadingVisibilityCollector(this@loadingStateCollectCoroutine))
}
