package com.core.pay.billing.bean

import base.BaseBean

/**
 * A product as the pay server orders it (product_id, out_trade_no, redirect_url of a web checkout)
 * and as the store prices it (price, price_amount_micros, price_currency_code).
 */
class BillingProduct : BaseBean() {
    var product_id: String? = null
    var out_trade_no: String? = null
    var price: String? = null
    var price_amount_micros: Long? = null
    var price_currency_code: String? = null
    var redirect_url: String? = null
    /** How redirect_url opens (CommonUtils2.openUrl's url type) and, for a web page, half or full height. */
    var jump_type: String? = null
    var half_or_full: String? = null
    var subscription: Subscription? = null

    class Subscription : BaseBean() {
        var product_uuid: String? = null
        var sub_state: String? = null
        var purchase_token: String? = null
    }
}
