/*
 * Turns each non-null mic-member pair into an updateMember call on the room view model, together
 * with the fragment's norviTraRoomInfoBean.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

internal class MicMemberHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Pair<Member, Int>?> {

    override suspend fun emit(value: Pair<Member, Int>?) {
        value ?: return
        // The pair's Int is passed through unchanged as the third argument.
        fragment.roomViewModel.updateMember(fragment.norviTraRoomInfoBean, value.first, value.second)
    }
}
