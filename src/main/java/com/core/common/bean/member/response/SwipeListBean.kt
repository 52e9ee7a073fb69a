/*
 * Holds a nullable Member list and nullable flags, with a SwipeResultBean under limit; every field
 * defaults to null.
 */
package com.core.common.bean.member.response

import com.core.common.bean.member.Member
import base.BaseBean

data class SwipeListBean(
    val user_list: List<Member>? = null,
    val video_mute: Boolean? = null,
    val is_over: Boolean? = null,
    val limit: SwipeResultBean? = null,
) : BaseBean()
