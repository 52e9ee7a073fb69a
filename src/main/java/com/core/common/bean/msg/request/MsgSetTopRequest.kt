package com.core.common.bean.msg.request

import base.BaseBean

/**
 * 会话置顶请求
 */
data class MsgSetTopRequest(
    val rank: Int? = null,
    val conversation_id: String? = null,
) : BaseBean()
