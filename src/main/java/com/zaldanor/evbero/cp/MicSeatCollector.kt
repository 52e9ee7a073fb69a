/*
 * Reacts to member seat changes by the Int in each pair: values 0 to 3 call showMineMic, and 0 or
 * 1 also call setCpAddAble after the seat item is redrawn; null pairs are ignored.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles mic seat changes.
 */
class MicSeatCollector(private val fragment: CpLiveFragment) : FlowCollector<Pair<Member, Int>?> {

    override suspend fun emit(value: Pair<Member, Int>?) {
        onMicSeatChanged(value)
    }

    /**
     * Handles mic seat change event.
     */
    suspend fun onMicSeatChanged(pair: Pair<Member, Int>?) {
        if (pair != null) {
            if (pair.second == 0 || pair.second == 1 || pair.second == 2 || pair.second == 3) {
                fragment.showMineMic()
            }
            // Runs for every non-null pair, including values outside 0 to 3, and is skipped only
            // when the binding or seat view is null.
            fragment.mBinding?.seatView?.updateItemView(pair.first.mic_id, pair.first, pair.second)
            if (pair.second == 0 || pair.second == 1) {
                fragment.setCpAddAble()
            }
        }
    }
}
