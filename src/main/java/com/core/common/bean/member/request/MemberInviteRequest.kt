/*
 * Request holding one optional invite_member_id string, which is null when not given.
 */
package com.core.common.bean.member.request

import base.BaseBean

data class MemberInviteRequest(
    val invite_member_id  : String? = null
): BaseBean()
