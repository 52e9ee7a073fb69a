package com.zaldanor.evbero.party

import app.evbero.live.EvbeRoHelper
import com.core.common.bean.gift.GiftSend
import com.core.common.event.game.EventGameSendGiftMsg
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import gift.GiftSendService
import app.event.EventPoster
import kotlinx.coroutines.flow.FlowCollector

/**
 * 聊天消息收集器。
 * 处理不同 meta_type 的聊天消息：游戏礼物广播、飞屏礼物。
 */
class ChatMsgCollector(private val fragment: NorviTraFragment) :
    FlowCollector<NorviTraChatMsgBean?> {

    override suspend fun emit(value: NorviTraChatMsgBean?) {
        handleChatMsg(value)
    }

    private fun handleChatMsg(bean: NorviTraChatMsgBean?) {
        // A null bean or an unknown meta_type is ignored.
        when (bean?.meta_type) {
            "type_game_send_gift" -> {
                // Game gift broadcasts are dropped when no game web fragment is open.
                if (EvbeRoHelper.hasGameWebFragment()) {
                    EventPoster.post(EventGameSendGiftMsg(bean.gift, bean.show_time))
                }
            }

            "type_fly_gift" -> {
                // 发送飞屏消息
                fragment.mBinding?.floatView?.handleSendGiftMessage(
                    fragment.norviTraRoomInfoBean,
                    bean
                )
                // 判断是否连击
                if (fragment.continuousTrace != null && bean.gift?.continuous_trace == fragment.continuousTrace) {
                    // A repeat of the same combo trace still gets its float message but no second
                    // animation. A null stored trace never matches.
                    return
                }
                // Each new trace, null included, replaces the last one.
                fragment.continuousTrace = bean.gift?.continuous_trace
                val giftSend = GiftSend().apply {
                    member = bean.sendMember
                    target = bean.acceptMember
                    gift = bean.gift
                }
                val send = GiftSendService.send(giftSend)
                // Only SVGA and Mp4 gifts reach giftController. Other types and a null result play
                // nothing here.
                when (send?.type) {
                    GiftSend.SendType.SVGA, GiftSend.SendType.Mp4 -> {
                        fragment.giftController?.handleChatMessage(bean)
                    }
                }
            }
        }
    }
}
