package com.core.pay.billing.bean

import base.BaseBean

/** The pay server's answer to a store purchase: its purchase state (0 = purchased) and whether it is a subscription. */
class BillingPayResult : BaseBean() {
    var out_trade_no: String? = null
    var purchaseState: Int? = null
    var is_subs: Boolean? = null
}
