/*
 * Routes member clicks by type code. 100 opens the user view even for a null member. 101 updates a
 * non-null member in the room info with 0. Other codes do nothing.
 */
package com.zaldanor.evbero.cp

import com.core.common.bean.member.Member

internal class MemberClickHandler(
    private val fragment: CpLiveFragment
) : Function2<Member?, Int, Unit> {
    override fun invoke(member: Member?, type: Int) {
        when (type) {
            100 -> {
                fragment.openLiveUser(member)
            }
            101 -> {
                if (member != null) {
                    fragment.roomViewModel.updateMember(fragment.norviTraRoomInfoBean, member, 0)
                }
            }
            else -> {}
        }
    }
}
