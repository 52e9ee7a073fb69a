/*
 * Passes each non-null seat change from micMemberFlow to the view model's updateMember, together
 * with the fragment's norviTraRoomInfoBean.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles seat change events.
 */
class SeatChangeCollector(private val fragment: CpLiveFragment) : FlowCollector<Pair<Member, Int>?> {

    override suspend fun emit(value: Pair<Member, Int>?) {
        onSeatChanged(value)
    }

    /**
     * Handles seat change event.
     */
    suspend fun onSeatChanged(pair: Pair<Member, Int>?) {
        if (pair != null) {
            // A null roomViewModel drops only this emission; collection goes on for later ones.
            val vm = fragment.roomViewModel ?: return
            vm.updateMember(fragment.norviTraRoomInfoBean, pair.first, pair.second)
        }
    }
}
