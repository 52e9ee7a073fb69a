/*
 * Wraps an optional member; countdown has no default, so callers must pass it, even as null.
 */
package com.zaldanor.evbero.data.bean

import androidx.annotation.Keep
import com.core.common.bean.member.Member
import base.BaseBean

@Keep
data class  NorviTraMemberBean(
    var member: Member? = null,
    var countdown: Int?
) : BaseBean()
