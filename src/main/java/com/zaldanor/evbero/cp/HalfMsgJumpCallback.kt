/*
 * Serves as the Boolean callback for the half-screen message dialog. A true answer reports a
 * msg_jump click tagged with the conversation's target uid, then closes the room through
 * closeEvbeRo. A false answer does nothing.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.PartyInfo
import com.garsavo.event.EventHalfMsgDialogClick
import app.evbero.live.EvbeRoHelper
import analytics.Analytics

/**
 * 消息跳转回调类。
 */
class HalfMsgJumpCallback(
    private val click: EventHalfMsgDialogClick,
    private val fragment: CpLiveFragment,
    private val info: PartyInfo
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        onConfirmed(confirmed)
    }

    /**
     * 弹窗确认回调。
     * 如果用户点击确认, 则上报消息跳转事件, 并关闭派对房间。
     */
    fun onConfirmed(confirmed: Boolean) {
        if (confirmed) {
            // targetUid is null when the click carries no conversation bean, and the click is
            // still reported with that null value.
            val targetUid = click.conversationBean?.target_uid
            Analytics.trackClick(
                EvbeRoHelper.getRoomPageName(fragment.mode),
                EvbeRoHelper.getRoomTitle(fragment.mode),
                "msg_jump",
                "消息跳转",
                targetUserId = targetUid
            )
            // Source and page are written onto the passed-in info before it goes to
            // closeEvbeRo.
            info.source = 13
            info.page = "half_msg_list"
            fragment.closeEvbeRo(true, 10, info)
        }
    }
}
