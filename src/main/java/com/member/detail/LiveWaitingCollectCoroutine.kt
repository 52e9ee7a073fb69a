/*
 * Collects pending call rooms into live waiting, and skips when there is no view model.
 */
package com.member.detail

internal suspend fun MemberDetailFragment.liveWaitingCollectCoroutine() {
    mViewModel?.callRoomLiveData?.collect(LiveWaitingCollector(this))
}
