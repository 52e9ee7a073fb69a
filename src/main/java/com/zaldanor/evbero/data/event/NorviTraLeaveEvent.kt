package com.zaldanor.evbero.data.event

import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

/**
 * Member and room arrive as one non-null pair; neither side can be missing.
 */
class NorviTraLeaveEvent(val type: Int, pair: Pair<Member, VideoRoom>) : BaseEvent() {
    val pair: Pair<Member, VideoRoom> = pair
}
