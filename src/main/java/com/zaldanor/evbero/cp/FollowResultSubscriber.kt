/*
 * Suspends while collecting the member view model's follow results into a FollowResultCollector.
 */
package com.zaldanor.evbero.cp

/** 订阅关注结果 */
internal suspend fun CpLiveFragment.subscribeFollowResult() {
    memberViewModel.getFollowFlow().collect(FollowResultCollector(this))
}
