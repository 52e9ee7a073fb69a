/*
 * Groups the products of one category with their payment functions, default choice, VIP product
 * and display flags. Every field is nullable and defaults to null.
 */
package com.zaldanor.business.pay.api.bean

import base.BaseBean

data class ProductWrapper(
    var category: String? = null,
    var first_pay: Boolean? = null,
    var is_show_gesture: Boolean? = null,
    var id: Int? = null,
    var coin_count: Int? = null,
    var pay_funcs: ArrayList<PayFunc>? = null,
    var can_use_custom_pay: Boolean? = null,
    var products: ArrayList<Product>? = null,
    var default_choose_product_id: String? = null,
    var last_pay_func: String? = null,
    var vip_product: Product? = null,
    var show_diff_price: Boolean? = null,
    var is_subs: Boolean? = null,
    var is_first_pay_vip_ab: Boolean? = null,
) : BaseBean() {
    fun showCustomPay(): Boolean {
        // Comparing with true makes a null flag read as false.
        return can_use_custom_pay==true
    }
}
