/*
 * Acts as a (LiveMessage, Int) -> Unit handler for guided gift sending in a 1v1 room. Only type 10
 * does anything: it sets up the pay scene, sends the message's gift to the opponent, tracks the
 * outcome and reports the guide. The opponent is looked up again at each use rather than stored.
 */
package com.live.api.view

import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils
import app.live.LiveRoomUtils
import app.member4.MemberRepository
import com.core.common.bean.live.VideoRoom
import com.live.api.data.event.LiveMessage
import analytics.Analytics
import live.monitor.LiveMonitor
import router.Router
import user.UserManager

/**
 * 礼物消息处理器
 * 处理引导送礼和统计上报
 */
class GiftMessageHandler(
    private val room: VideoRoom
) : (LiveMessage, Int) -> Unit {
    
    override fun invoke(item: LiveMessage, i: Int) {
        onGiftReceived(item, i)
    }
    
    /**
     * 处理类型为 10 的消息：引导送礼
     */
    fun onGiftReceived(item: LiveMessage, i: Int) {
        // Any other type returns before any navigation or send.
        if (i != 10) {
            return
        }
        
        Router.navigate("/pay/sensors_scene/video_gift_box") {
            addParameter("targetId", LiveRoomUtils.findOpponentMember(room)?.id)
            addParameter("title", "1v1_link_page")
            addParameter("titleCn", "1v1\u8fde\u9ea6\u9875")
            addParameter("liveId", room.live_id)
        }
        
        // 引导送礼
        val memberIds = arrayListOf<String>()
        // With no opponent, memberIds stays empty and sendGift is still called with the empty
        // list.
        LiveRoomUtils.findOpponentMember(room)?.id?.let { memberId ->
            memberIds.add(memberId)
        }
        // This is null when item.gift is null, and it is passed on unchanged.
        val id = item.gift?.id
        
        MemberRepository.sendGift(
            memberIds,
            id,
            room.live_id,
            "video_room_1v1",
            1,
            null,
            null,
            "induce_1v1"
        ) { result, s, obj ->
            if (!result && s != null) {
                // A toast needs both a failed result and a non-null message.
                ToastUtils.showToast(s)
            }
            
            // 统计上报
            Analytics.track(
                "1v1_link_page",
                "1v1\u8fde\u9ea6\u9875",
                "induce_send_gift",
                "\u5f15\u5bfc\u9001\u793c",
                null,
                LiveRoomUtils.findOpponentMember(room)?.id,
                LiveRoomUtils.findOpponentMember(room)?.member_id,
                PairKeyBuilder.buildPairKey(
                    UserManager.getInstance().user.id,
                    LiveRoomUtils.findOpponentMember(room)?.id
                ),
                if (result) "success" else "fail"
            ) {
                // live_id is added as an extra property and becomes empty when null.
                put("live_id", room.live_id.orEmpty())
            }
        }
        
        // 引导送礼统计
        LiveMonitor.trackGuide(
            "guide_gift",
            room.live_id,
            LiveRoomUtils.findOpponentMember(room)?.member_id
        )
    }
}
