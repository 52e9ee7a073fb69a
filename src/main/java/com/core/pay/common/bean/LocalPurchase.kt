/*
 * Holds one purchase record: token, sku, order id, purchase state and acknowledgement flag. All of
 * them are nullable and stay null until assigned.
 */
package com.core.pay.common.bean

import base.BaseBean

class LocalPurchase : BaseBean() {
    enum class PurchaseState {
        UNSPECIFIED_STATE,
        PENDING,
        PURCHASED;
    }

    var token: String? = null
    var sku: String? = null
    var orderId: String? = null
    var state: PurchaseState? = null
    var isAcknowledged: Boolean? = null
}
