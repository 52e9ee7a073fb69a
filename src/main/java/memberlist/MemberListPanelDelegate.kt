/*
 * Keeps one MemberListPanelView and forwards show and hide calls to it. Both calls do nothing
 * until a panel is set.
 */
package memberlist

import app.showcase.RoomPage
import com.core.common.bean.member.Member
import gift.GiftPanelLog
import giftpanel.MemberListPanelView

/** Forwards the gift panel's member-list calls to the list view it was given. */
class MemberListPanelDelegate {
    private val tag = "MemberListPanelDelegate"
    private var panel: MemberListPanelView? = null

    fun setMemberListPanelType(roomPage: RoomPage?) {
    }

    fun setMemberListPanel(memberListPanel: MemberListPanelView?) {
        panel = memberListPanel
    }

    fun <T : List<Member>> showMemberListPanel(users: T) {
        // Without a panel the users are dropped once the error is logged, so setMemberListPanel
        // has to come first.
        if (panel == null) GiftPanelLog.logger.e(tag, "showMemberListPanel:: need setMemberListPanel()")
        panel?.setData(users)
    }

    fun hideMemberListPanel() {
        panel?.hide()
    }
}
