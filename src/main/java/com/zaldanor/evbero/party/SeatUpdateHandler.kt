/*
 * Redraws one seat in the seat view for each non-null member pair.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

internal class SeatUpdateHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Pair<Member, Int>?> {

    override suspend fun emit(value: Pair<Member, Int>?) {
        value ?: return
        // The seat is chosen by the member's own mic_id, and the Int is only passed along; nothing
        // happens without a binding.
        fragment.mBinding?.seatView?.updateItemView(value.first.mic_id, value.first, value.second)
    }
}
