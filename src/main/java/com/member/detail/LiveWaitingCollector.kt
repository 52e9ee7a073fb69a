package com.member.detail

import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens live waiting for an emitted member and room, then clears the pending value.
 */
class LiveWaitingCollector(
    private val fragment: MemberDetailFragment,
) : FlowCollector<Pair<Member, VideoRoom?>?> {
    override suspend fun emit(value: Pair<Member, VideoRoom?>?) {
        handleLiveWaiting(value)
    }

    private fun handleLiveWaiting(h: Pair<Member, VideoRoom?>?) {
        // Null is the cleared state and opens nothing.
        if (h != null) {
            fragment.jumpToLiveWaiting(h)
            // Reset to null so that collecting the value again does not reopen the same member and
            // room.
            fragment.mViewModel?.callRoomLiveData?.value = null
        }
    }
}
