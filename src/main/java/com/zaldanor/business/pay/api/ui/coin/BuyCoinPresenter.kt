package com.zaldanor.business.pay.api.ui.coin

import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.billing.bean.LocalPurchase
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper

interface BuyCoinPresenter {
    fun loadProducts(params: ProductWrapper)
    /**
     * purchase, billingProduct, scene and the callback may all be null.
     */
    fun verifyPurchase(
        purchase: LocalPurchase?,
        billingProduct: BillingProduct?,
        requestCount: Int,
        scene: Int?,
        successCallback: ((isUserCanceled: Boolean, code: Int, result: BillingPayResult?) -> Unit)?
    )

    fun confirmOrder(orderId: String, confirmCallBack: ((success: Boolean) -> Unit)?)
    /**
     * The defaults are event "default", delayTime 3 and from "other", and delayTime may also be
     * null.
     */
    fun init(event: String = "default", delayTime: Int? = 3, from: String = "other")
    fun onResume()
    fun release()
    fun pay(customPayRequest: CustomPayRequest, successCallBack: ((success: Boolean?, code: Int?, billingProduct: BillingProduct?) -> Unit)?)
    fun selectProduct(product: Product)
}
