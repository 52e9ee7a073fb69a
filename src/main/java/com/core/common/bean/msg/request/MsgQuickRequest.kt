/*
 * Quick-message request data holding one id, its content and an id list.
 */
package com.core.common.bean.msg.request

import base.BaseBean

data class MsgQuickRequest(
    val id: Int = 0,
    val content: String? = null,
    val ids: List<Int>? = null
) : BaseBean()
