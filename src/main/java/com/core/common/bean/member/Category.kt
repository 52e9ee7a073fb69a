package com.core.common.bean.member

import base.BaseBean

/**
 * @title 分类标题
 * @id 分类
 * @toast 提示文案
 * @next_step  next_step	下一步
 */
data class Category(
    val title: String? = null,
    val id: Int? = null,
    val toast: String? = null,
    val next_step: String? = null
) : BaseBean()
