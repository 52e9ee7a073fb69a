/*
 * Order bean that extends OrderInfo with source, product, app id and package name fields.
 * trade_type starts as "APP".
 */
package com.core.pay.billing.bean

import com.core.pay.common.bean.OrderInfo

class PayData: OrderInfo() {
    var source: String? = null
    var product_id: String? = null
    var trade_type: String? = "APP"
    var appid: String? = null
    var package_name: String? = null //应用的包名
}
