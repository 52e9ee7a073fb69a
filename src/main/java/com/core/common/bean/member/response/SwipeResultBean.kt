/*
 * Holds three nullable strings; SwipeListBean carries one of these as its limit field.
 */
package com.core.common.bean.member.response

import base.BaseBean

data class SwipeResultBean(
    val result: String? = null,
    val background_image: String? = null,
    val content: String? = null
) : BaseBean()
