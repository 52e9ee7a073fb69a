package giftpanel

import com.core.common.bean.member.Member

/** The members a party-room gift panel can send to; the selected ones receive the gift. */
interface MemberListPanelView {
    fun setData(members: List<Member>?)
    fun hide()
}
