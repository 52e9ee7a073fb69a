/*
 * Returns the current Member from the UserManager singleton, fetched anew on every call.
 */
package com.zaldanor.home

import user.UserManager
import com.core.common.bean.member.Member

internal object CurrentMemberProvider : () -> Member {
    override fun invoke(): Member = UserManager.getInstance().getCurrentMember()
}
