/*
 * Wraps one optional LevelIntimacy as its own bean; the value is null when absent.
 */
package com.core.common.bean.member

import base.BaseBean

data class MemberIntimacy(
    val member_intimacy: LevelIntimacy? = null,
) : BaseBean()
