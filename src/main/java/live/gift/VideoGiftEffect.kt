/*
 * Turns live room custom messages into gift playback. The message's member, target and gift are
 * copied into a GiftSend, passed through GiftSendApi.prepare, and shown on the host's effect view.
 * Messages are dropped while the room or the message is null.
 */
package live.gift

import com.core.common.bean.gift.GiftSend
import com.core.common.bean.live.VideoRoom
import com.quararo.common.data.bean.IMCustomMsg
import giftsend.GiftSendApi
import logging.Logger2

/**
 * 负责执行礼物发送的效果实现。
 */
class VideoGiftEffect(
    private var room: VideoRoom?,
    private val host: GiftHost?
) : GiftMessageListener {

    private val TAG = "VideoGiftView"

    override fun onCustomMessage(msg: IMCustomMsg?) {
        Logger2.debug(TAG, "showEffect:: ")
        if (room == null || msg == null) return
        sendGift(msg)
    }

    /**
     * 将礼物消息转换成 GiftSend 实体并交给 GiftEffectView 播放。
     */
    fun sendGift(msg: IMCustomMsg?) {
        // The check is repeated here because sendGift is public and can be called directly.
        if (room == null || msg == null) return
        val giftSend = GiftSend().apply {
            member = msg.msg_content?.member
            target = msg.msg_content?.target
            gift = msg.msg_content?.gift
        }
        val send = GiftSendApi.prepare(giftSend)
        host?.effectView?.show(send)
    }
}
