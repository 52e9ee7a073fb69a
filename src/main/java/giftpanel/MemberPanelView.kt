package giftpanel

import com.core.common.bean.member.Member

/** The single target member shown on a gift panel. */
interface MemberPanelView {
    fun <T : Member?> setData(data: T?)
    fun hide()

    interface OnMemberClickListener {
        fun onMemberClick(member: Member?)
    }
}
