/*
 * Payment outcome bean. resultType stores a PayResultType ordinal as an Int, starting at Toast's
 * ordinal, and success starts false.
 */
package com.core.pay.common.bean

import base.BaseBean

class PayResult : BaseBean() {
    var out_trade_no: String? = null
    var success = false
    var msg: String? = null
    var isWxH5 = false
    var resultType: Int? = PayResultType.Toast.ordinal
    var payMethod: String? = null
}
