/*
 * Bundles the fields of a custom payment request as nullable strings, each defaulting to null, so
 * callers set only the ones they need.
 */
package com.zaldanor.business.pay.api.bean

import base.BaseBean

data class CustomPayRequest(
        val config_func: String? = null,
        val config_method: String? = null,
        val product_id: String? = null,
        val pay_price: String? = null,
        val p_type: String? = null,
        val scene: String? = null,
        val box_category: String? = null,
        val refer_sku: String? = null,
        val refer_scene: String? = null,
        val api_key: String? = null,
        val page_name: String? = null
) : BaseBean()
