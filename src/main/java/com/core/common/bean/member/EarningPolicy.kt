package com.core.common.bean.member

import base.BaseBean

/**
 * @property title  标题
 * @property id  政策id
 * @property body   正文
 * @property button 按钮文案
 * @property url    收益政策跳转链接
 */


data class EarningPolicy(
    var title: String? = null,
    var id: String? = null,
    var body: String? = null,
    var button: String? = null,
    var url: String? = null
) : BaseBean()
