/*
 * Describes one purchasable sku: its prices in several forms, gift counts, supported payment
 * functions and display data. isDefault reads and writes the same backing field as default, so the
 * two never disagree. isSpecialSku only checks whether an exclusion list exists.
 */
package com.zaldanor.business.pay.api.bean

import com.core.common.bean.commom.VipRightBean
import base.BaseBean

class Product : BaseBean() {
    var id: String? = null
    var default: Boolean = false
    /** default under the name the pay lists use; not a JSON field of its own. */
    var isDefault: Boolean
        /**
         * A property named isDefault would get a setter named setDefault, which has the same JVM
         * signature as the setter of default; the JvmName pair avoids that clash.
         */
        @JvmName("isDefaultProduct") get() = default
        @JvmName("setDefaultProduct") set(value) { default = value }
    var data: Data? = null
    var price: String? = null                           // 价格
    var payment_dollar: String? = null
    var googlePrice: String? = null
    var googlePriceCurrencyCode: String? = null         // 货币代码
    var googleInitPrice: String? = null
    /**
     * For example, 1990000 means 1.99 in googlePriceCurrencyCode.
     */
    var googlePriceAmountMicros: Long? = null           // 价格（百万分之一为单位）
    var sku_count: Int = 0
    var present_count: Int = 0
    var present_card_count: Int = 0
    var present_1v1_card_count: Int = 0
    var present_coin_day_count: Int = 0
    var desc: String? = null
    var product_extra: String? = null
    var sku_type: Int = 0
    var unsupported_paymethods: ArrayList<Int>? = null
    var pay_funcs: ArrayList<PayFunc>? = null           // 这个sku支持的支付方式
    var pay_method_discount_desc: String? = null
    var limit_discount_ttl: Long? = null
    var pay_func_url: String? = null                    // 支付方式链接
    var currency_price: String? = null                  // 当前币种的价格
    var currency_origin_price: String? = null           // 当前币种的划线价
    var extra: String? = null
    var vip_rights: ArrayList<VipRightBean>? = null


    /**
     * 特殊的sku（某种支付方式不能支持此sku）
     */
    fun isSpecialSku(): Boolean {
        // An empty list still counts as special; only null returns false.
        return unsupported_paymethods != null
    }

    class Data: BaseBean() {
        var badge: String? = null
        var image: String? = null
    }
}
