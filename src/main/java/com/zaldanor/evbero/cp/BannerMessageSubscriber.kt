/*
 * Suspends while collecting the room view model's banner messages into a BannerMessageCollector.
 */
package com.zaldanor.evbero.cp

/** 订阅房间浮动消息 */
internal suspend fun CpLiveFragment.subscribeBannerMessage() {
    roomViewModel.bannerMsgFlow.collect(BannerMessageCollector(this))
}
