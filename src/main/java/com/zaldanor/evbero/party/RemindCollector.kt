/*
 * Turns each live-room notice from the collected flow into up to two dialogs: a countdown confirm
 * dialog and a game guide dialog. Both are skipped unless the fragment is added and operational
 * and no game web fragment is open. Each dialog also needs the navigator's top fragment tag to
 * contain the NorviTraFragment class name and no room dialog to be showing.
 */
package com.zaldanor.evbero.party

import app.common.util.CommonUtils2
import app.evbero.live.EvbeRoHelper
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.msg.MsgContent
import com.zaldanor.evbero.dialog.PartyGameGuideDialog
import fragment.safepop.FragmentPopHelper
import kotlinx.coroutines.flow.FlowCollector
import navigation2.DefaultNavigator

/**
 * 直播间通知消息收集器。
 * 处理直播间中的提醒消息：倒计时提示弹窗、游戏引导弹层。
 */
class RemindCollector(private val fragment: NorviTraFragment) :
    FlowCollector<MsgContent?> {

    override suspend fun emit(value: MsgContent?) {
        showRemind(value)
    }

    private fun showRemind(content: MsgContent?) {
        if (content == null) return
        // 条件不满足则直接返回
        if (!fragment.isAdded || !FragmentPopHelper.isOperational(fragment) || EvbeRoHelper.hasGameWebFragment()) return
        // A null countdown becomes 0, so the confirm dialog needs both a positive countdown and
        // non-empty content_tips.
        val countdown = content.countdown ?: 0L
        if (countdown > 0 && !content.content_tips.isNullOrEmpty()) {
            val topFragment = DefaultNavigator.getTopFragment()
            val tag = topFragment?.tag
            val isLiveFragment = tag?.contains("com.zaldanor.evbero.party.NorviTraFragment") == true
            // 已有弹窗时不再提示，也不再处理游戏引导
            if (!isLiveFragment || fragment.isPartRoomExistDialog()) {
                return
            }
            // Both numbers passed in are divided by 1000: the first is the whole countdown, the
            // second is countdown minus show_time. For example, countdown 10000 with show_time
            // 3000 gives 10 and 7, and a null show_time counts as 0.
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    CommonUtils2.getAppContext().getString(R.string.live_set_tips),
                    content.content_tips,
                    null,
                    CommonUtils2.getAppContext().getString(R.string.dialog_ok),
                    true,
                    (content.countdown?.toInt() ?: 0) / 1000,
                    ((content.countdown ?: 0L) - (content.show_time ?: 0L)).toInt() / 1000,
                    null,
                    null,
                    ConfirmNoopLambda
                )
            )
        }
        // The guide check also runs after the countdown dialog has been shown, and is only skipped
        // when the countdown branch returned early.
        if (content.game_remind != null && !fragment.isPartRoomExistDialog()) {
            // 仅当栈顶是 NorviTraFragment 时才展示
            val topFragment = DefaultNavigator.getTopFragment()
            val tag = topFragment?.tag
            // A null tag, from a missing top fragment or one without a tag, blocks the guide.
            val shouldShow = tag != null &&
                tag.contains("com.zaldanor.evbero.party.NorviTraFragment")
            if (shouldShow) {
                val gameRemind = content.game_remind
                if (gameRemind != null) {
                    DefaultNavigator.showDialog(
                        PartyGameGuideDialog.newInstance(gameRemind, fragment.norviTraRoomInfoBean)
                    )
                }
            }
        }
    }
}
