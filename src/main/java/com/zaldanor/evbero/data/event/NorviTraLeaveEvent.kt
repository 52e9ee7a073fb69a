package com.zaldanor.evbero.data.event

import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.event.BaseEvent

/**
 * Posted when the party room is left. pair is the member and room of the call the user left for
 * (type 2); it is null when the room was left without one.
 */
class NorviTraLeaveEvent(val type: Int, pair: Pair<Member, VideoRoom>?) : BaseEvent() {
    val pair: Pair<Member, VideoRoom>? = pair
}
