package com.core.common.bean.member.response

import com.core.common.bean.member.Member
import base.BaseBean

/** One page of a member list (visitors, follows): the rows and whether it was the last page. */
data class MemberPageBean(
    val list: List<Member>? = null,
    val is_over: Boolean? = null,
) : BaseBean()
