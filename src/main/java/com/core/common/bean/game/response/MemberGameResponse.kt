/*
 * Wraps an optional list of nested member entries, each holding a nullable id, avatar URL and
 * nickname.
 */
package com.core.common.bean.game.response

import base.BaseBean

data class MemberGameResponse(
    val member_list: List<MemberStatusBean>? = null,
) : BaseBean() {
    data class MemberStatusBean(
        var id: String? = null, // id
        var avatar: String? = null, // 头像url
        var nickname: String? = null, // 昵称
    ) : BaseBean()
}
