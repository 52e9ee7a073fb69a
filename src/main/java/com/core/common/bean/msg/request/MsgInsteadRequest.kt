package com.core.common.bean.msg.request

import base.BaseBean

/**
 * describe :代发消息请求
 */
data class MsgInsteadRequest(

    /**
     * 代发源位置
     */
    val instead_source: String? = null,
    val source_type: String? = null,
    val s_a: String? = null,
    val source_value: Int? = null
) : BaseBean()
