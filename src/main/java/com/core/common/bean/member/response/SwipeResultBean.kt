package com.core.common.bean.member.response

import bean.BaseBean

/**
 * This is the type of SwipeListBean.limit, and every field may be null.
 */
data class SwipeResultBean(
    val result: String? = null,
    val background_image: String? = null,
    val content: String? = null
) : BaseBean()
