/*
 * One payment option, with an image and a mutable default flag.
 */
package com.zaldanor.business.pay.api.bean

import base.BaseBean

/**
 * 支付渠道
 */
data class PayFunc(
        val pay_func: String? = null,
        val pay_method: String? = null,
        val present_map: Map<String?, Int?>? = null,

        val image: String? = null,
        var default: Boolean = false,
) : BaseBean() {

        /**
         * True only when pay_func equals "0"; a null gives false.
         */
        val isGooglePlay: Boolean
                get() = pay_func == "0"

}
