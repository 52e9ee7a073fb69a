/*
 * Singleton supplier that returns the current member from the UserManager instance each time it is
 * invoked.
 */
package com.quararo.iwee.live.ui.livePreview

import com.core.common.bean.member.Member
import user.UserManager

/**
 * 成员数据提供者。
 */
object MemberSupplier : Function0<Member> {
    override fun invoke(): Member {
        return UserManager.getInstance().getMember()
    }
}
