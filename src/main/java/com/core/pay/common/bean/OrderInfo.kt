/*
 * Open base bean for orders, carrying the trade number and a result type that starts as Toast.
 */
package com.core.pay.common.bean

import base.BaseBean

open class OrderInfo : BaseBean() {
    var out_trade_no: String? = null
    var pay_result_type: PayResultType? = PayResultType.Toast
}
