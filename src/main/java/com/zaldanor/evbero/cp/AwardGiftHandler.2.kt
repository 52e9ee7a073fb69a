package com.zaldanor.evbero.cp

import kotlinx.coroutines.flow.FlowCollector

class AwardGiftHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        showNextAwardGift(value)
    }

    /**
     * Null ticks are skipped. The first queued gift is read, not removed, here.
     */
    private suspend fun showNextAwardGift(duration: Long?) {
        if (duration == null) return
        if (fragment.mAwardGift.isEmpty()) return
        val nextGift = fragment.mAwardGift[0]
        fragment.showAwardGift(nextGift)
    }
}
