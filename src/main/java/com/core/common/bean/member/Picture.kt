package com.core.common.bean.member

import base.BaseBean

/**
 * 图片
 */
data class Picture(
    val id: Int,
    val path: String = "",
    var isChecked: Boolean  = false
) : BaseBean()
