package com.zaldanor.evbero.data.bean

import base.BaseBean
import com.core.common.bean.member.Member

/** One row of the weekly game rank: the member and the coins counted for the week. */
data class Weekly(
    var member: Member? = null,
    var coins: Long? = null
) : BaseBean()
