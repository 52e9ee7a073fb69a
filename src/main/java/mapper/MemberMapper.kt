package mapper

import com.core.common.bean.member.Member
import com.garsavo.bean.InviteMember

/**
 * The member a call is made with, as the waiting and call screens take it (InviteMember).
 */
object MemberMapper {

    fun toInviteMember(member: Member): InviteMember = InviteMember().apply {
        id = member.id
        member_id = member.member_id
        nickname = member.nickname
        avatar = member.avatar
        age = member.age
        gender = member.sex
        nation = member.nation
        note_name = member.note_name
        source = member.jumpType
    }

    fun toLiveMember(member: Member): InviteMember = toInviteMember(member)
}
