package com.zaldanor.evbero.party

import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

internal class MemberTargetHandler(
    private val fragment: NorviTraFragment,
) : FlowCollector<Pair<Member, VideoRoom?>?> {

    override suspend fun emit(value: Pair<Member, VideoRoom?>?) {
        value ?: return
        // Stored before closeEvbeRo runs, so the target is already set when closing starts.
        fragment.mMemberTarget = value
        fragment.closeEvbeRo(true, 2, null)
    }
}
