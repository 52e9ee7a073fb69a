/*
 * Request data pairing the old and new password, both nullable.
 */
package com.member.bean

import base.BaseBean

data class SetPasswordRequest(
    val old_password: String? = null, // 原密码
    val new_password: String? = null, // 新密码
) : BaseBean()
