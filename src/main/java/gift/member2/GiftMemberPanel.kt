/*
 * Passes show and hide requests to a MemberPanelView set through setMemberPanel2; while none is
 * set, both calls only log an error.
 */
package gift.member2

import app.showcase.RoomPage
import com.core.common.bean.member.Member
import gift.GiftPanelLog
import giftpanel.MemberPanelView

class GiftMemberPanel {
    private val tag = "GiftMemberPanel"
    private var panel: MemberPanelView? = null

    fun setMemberPanel2(memberPanel: MemberPanelView?) {
        // Passing null clears the panel.
        panel = memberPanel
    }

    fun onEvent(roomPage: RoomPage?){

    }

    fun <T : Member?> showMemberPanel(member: T) {
        if (panel == null) GiftPanelLog.logger.e(tag, "showMemberPanel:: member == null need setMemberPanel()")
        panel?.setData(member)
    }

    fun hideMemberPanel() {
        if (panel == null) GiftPanelLog.logger.e(tag, "hideMemberPanel:: member == null need setMemberPanel()")
        panel?.hide()
    }
}
