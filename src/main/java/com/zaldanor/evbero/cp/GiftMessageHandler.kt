/*
 * Routes each gift chat bean by meta type. Game gift messages are posted as events, but only while
 * a game web fragment exists. Fly-gift messages go to the float view and, for SVGA or MP4 gifts,
 * also to the gift controller. Null beans and other meta types are ignored.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.gift.GiftSend
import com.core.common.event.game.EventGameSendGiftMsg
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import app.event.EventPoster
import giftsend.GiftSendHelper
import kotlinx.coroutines.flow.FlowCollector
import app.evbero.live.EvbeRoHelper

class GiftMessageHandler(
    private val fragment: CpLiveFragment
) : FlowCollector<NorviTraChatMsgBean?> {

    override suspend fun emit(value: NorviTraChatMsgBean?) {
        handleGiftMessage(value)
    }

    private suspend fun handleGiftMessage(bean: NorviTraChatMsgBean?) {
        bean ?: return
        val metaType = bean.meta_type
        when (metaType) {
            "type_game_send_gift" -> {
                if (EvbeRoHelper.hasGameWebFragment()) {
                    val event = EventGameSendGiftMsg(bean.gift, bean.show_time)
                    EventPoster.post(event)
                }
            }
            "type_fly_gift" -> {
                fragment.mBinding?.floatView?.handleSendGiftMessage(fragment.norviTraRoomInfoBean, bean)
                // Builds a GiftSend from the bean's sender, receiver and gift so that
                // GiftSendHelper can resolve its send type.
                val giftSend = GiftSend().apply {
                    member = bean.sendMember
                    target = bean.acceptMember
                    gift = bean.gift
                }
                val resolved = GiftSendHelper.prepare(giftSend)
                // A null result from prepare leaves both checks false, so the gift controller is
                // skipped.
                val isSvgaOrMp4 = resolved?.type == GiftSend.SendType.SVGA ||
                        resolved?.type == GiftSend.SendType.Mp4
                if (isSvgaOrMp4) {
                    fragment.giftController?.handleChatMessage(bean)
                }
            }
        }
    }
}
