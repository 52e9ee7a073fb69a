/*
 * Response holding page stay integers, request page strings, and remaining time defaulting to
 * zero.
 */
package com.core.common.bean.msg.response

import base.BaseBean

data class InsteadMsgBean(
    val page_stays: List<Int>? = null,
    val request_page: List<String>? = null,
    val remaining_time: Int? = 0,
) : BaseBean()
