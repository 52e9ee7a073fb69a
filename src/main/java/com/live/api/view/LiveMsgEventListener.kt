package com.live.api.view

import app.common.util.ToastUtils
import app.live.LiveRoomUtils
import app.member4.MemberRepository
import com.core.common.bean.live.VideoRoom
import com.live.api.data.event.LiveMessage

/**
 * Clicks in the call room's message list. Event 10 (the gift a guide message suggests, or its send
 * button) sends that gift to the other member of the call.
 */
class LiveMsgEventListener(private val videoRoom: VideoRoom) : (LiveMessage, Int) -> Unit {

    override fun invoke(data: LiveMessage, eventType: Int) {
        if (eventType != 10) return
        val gift = data.gift ?: return
        val target = LiveRoomUtils.findOpponentMember(videoRoom)?.id ?: return
        MemberRepository.sendGift(arrayListOf(target), gift.id, videoRoom.live_id, "video") { success, msg, _ ->
            if (!success && !msg.isNullOrEmpty()) ToastUtils.showToast(msg)
        }
    }
}
