/*
 * When not given, msg is null and ban_period is 5 * 60 * 1000 = 300000.
 */
package com.core.common.bean.live

import base.BaseBean

data class BreakTheRoleMsg(
    var msg: String? = null,
    var ban_period: Long? = 5 * 60 * 1000L
) : BaseBean()
