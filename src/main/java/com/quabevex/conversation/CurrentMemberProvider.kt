/*
 * Returns the member currently held by the UserManager singleton, which may be null.
 */
package com.quabevex.conversation

import com.core.common.bean.member.Member
import user.UserManager

internal object CurrentMemberProvider : () -> Member? {
    override fun invoke() = UserManager.getInstance().member
}
