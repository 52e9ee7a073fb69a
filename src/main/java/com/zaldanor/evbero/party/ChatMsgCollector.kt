/*
 * Handles each chat message from the collected flow in two passes. The first pass sorts it by
 * meta_type as a game gift or a fly gift, and the second pass sorts it again as a barrage line.
 * The type strings in the two passes do not overlap, so at most one branch acts on a message. A
 * fly gift always reaches the float view, but the gift controller only runs for the first message
 * of a continuous_trace, and only when the prepared send is SVGA or Mp4. Barrage lines are posted
 * with delays so repeated entries appear one after another.
 */
package com.zaldanor.evbero.party

import app.evbero.live.EvbeRoHelper
import com.core.common.bean.gift.GiftSend
import com.core.common.event.game.EventGameSendGiftMsg
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import giftsend.GiftSendHelper
import app.event.EventPoster
import kotlinx.coroutines.flow.FlowCollector
import com.zaldanor.evbero.R
import com.live.api.ui.dialog.GiveFreeCardDialog
import app.common.util.CommonUtils2
import threading.ThreadUtils
import navigation2.DefaultNavigator

/**
 * 聊天消息收集器。
 * 处理不同 meta_type 的聊天消息：游戏礼物广播、飞屏礼物、弹幕。
 */
class ChatMsgCollector(private val fragment: NorviTraFragment) :
    FlowCollector<NorviTraChatMsgBean?> {

    override suspend fun emit(value: NorviTraChatMsgBean?) {
        handleChatMsg(value)
        // This runs even when handleChatMsg returned early for a repeated trace, because that
        // return only leaves the inner method.
        handleBarrage(value)
    }

    private fun handleChatMsg(bean: NorviTraChatMsgBean?) {
        when (bean?.meta_type) {
            "type_game_send_gift" -> {
                // A game gift is turned into an event only while a game web fragment exists;
                // otherwise the message is dropped.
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
                    return
                }
                // Remembering the trace makes later messages with the same value count as
                // continuations. For traces A, A, B, the first A and B play and the second A is
                // skipped. A null trace is stored as null, which turns the check off for the next
                // message.
                fragment.continuousTrace = bean.gift?.continuous_trace
                // The GiftSend is built only so GiftSendHelper can report the send type for this
                // sender, receiver and gift.
                val giftSend = GiftSend().apply {
                    member = bean.sendMember
                    target = bean.acceptMember
                    gift = bean.gift
                }
                val send = GiftSendHelper.prepare(giftSend)
                // A null prepared send, or any type other than SVGA and Mp4, leaves the gift
                // controller untouched.
                when (send?.type) {
                    GiftSend.SendType.SVGA, GiftSend.SendType.Mp4 -> {
                        fragment.giftController?.handleChatMessage(bean)
                    }
                    else -> {}
                }
            }
        }
    }

    /** The barrage lines: a plain one, a plane (one per airplane) and the week box (one per member). */
    private fun handleBarrage(value: NorviTraChatMsgBean?) {
        // A null message adds no barrage.
        value?.apply {
            when (meta_type) {
                "barrage_normal" -> fragment.mBinding?.floatView?.addBarrage(value)
                "barrage_plane" -> {
                    // A missing airplane or airplane_num counts as one plane, and a count of zero
                    // or less adds nothing. For example, airplane_num 3 posts the same message at
                    // 0, 500 and 1000.
                    val count = value.airplane?.airplane_num ?: 1
                    for (i in 0 until count)
                        ThreadUtils.postDelayed(i * 500L) {
                            fragment.mBinding?.floatView?.addBarrage(value)
                        }
                }
                "barrage_week_box" -> {
                    // Each live member gets a line, spaced 200 apart. Four members post at 0, 200,
                    // 400 and 600, and a null list posts nothing.
                    val liveMembers = value.live_members
                    if (liveMembers != null) {
                        for (i in 0 until liveMembers.size) {
                            ThreadUtils.postDelayed(i * 200L) {
                                // A fresh bean per member copies only the type, small type,
                                // show_num and icon, then sets that member as sender, so each line
                                // and top-view message names a different member.
                                val bean = NorviTraChatMsgBean()
                                bean.meta_type = meta_type
                                bean.small_mete_type = small_mete_type
                                bean.show_num = show_num
                                bean.icon_url = icon_url
                                bean.sendMember = liveMembers[i]
                                fragment.mBinding?.floatView?.addBarrage(bean)
                                fragment.mBinding?.topView?.addMessage(bean)
                                // Only the current user's own entry can open the free card dialog.
                                if (EvbeRoHelper.isSelf(bean.sendMember)) {
                                    // Only a small_mete_type of game_consume picks the game box
                                    // tip; any other value, null included, gets the gift box tip.
                                    val tips: String = if (bean.small_mete_type == "game_consume") {
                                        CommonUtils2.getAppContext()
                                            .getString(R.string.live_game_box_tip)
                                    } else {
                                        CommonUtils2.getAppContext()
                                            .getString(R.string.live_gift_box_tip)
                                    }
                                    // A missing gift_count becomes 0, and only a positive count
                                    // opens the dialog.
                                    val num = bean.sendMember?.gift_count?.toInt() ?: 0
                                    if (num > 0) {
                                        DefaultNavigator.showDialog(
                                            GiveFreeCardDialog.create(
                                                null,
                                                tips,
                                                null,
                                                true,
                                                coinNum = num
                                            ){ }
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
