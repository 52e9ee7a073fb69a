package com.core.common.bean.member

import base.BaseBean

/**
 * zh_lang          string      中文简称
 * local_lang       string      所在地简称
 */
data class ChildrenBean(
    val zh_lang: String? = null,
    val local_lang: String? = null
) : BaseBean()
