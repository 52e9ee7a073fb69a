package com.zaldanor.business.pay.api.bean

import base.BaseBean

/**
 * 支付方式
 */
data class PayMethod(
    var key: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var icon: Int,
    var default: Boolean = false
): BaseBean()
