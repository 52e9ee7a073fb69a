/*
 * Dispatches a member action by integer type: 100 passes the member to openLiveUser, 101 updates
 * the member in the room view model, and other types are ignored.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.member.Member

internal class MemberActionListener(
    private val fragment: NorviTraFragment
) : (Member?, Int) -> Unit {

    fun onMemberAction(member: Member?, type: Int) {
        when (type) {
            100 -> {
                fragment.openLiveUser(member)
            }
            101 -> {
                // Type 101 needs a non-null member, while type 100 passes null through unchanged.
                if (member != null) {
                    fragment.roomViewModel?.updateMember(
                        fragment.norviTraRoomInfoBean,
                        member,
                        0
                    )
                }
            }
            else -> {}
        }
    }

    override fun invoke(member: Member?, type: Int) {
        onMemberAction(member, type)
    }
}
