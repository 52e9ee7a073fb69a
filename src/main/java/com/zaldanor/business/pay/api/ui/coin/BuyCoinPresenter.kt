package com.zaldanor.business.pay.api.ui.coin

import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper

interface BuyCoinPresenter {
    fun loadProducts(params: ProductWrapper?)
    /**
     * purchase, billingProduct, scene and the callback may all be null.
     */
    fun verifyPurchase(
        purchase: LocalPurchase?,
        billingProduct: BillingProduct,
        requestCount: Int,
        scene: Int?,
        successCallback: (isUserCanceled: Boolean, code: Int, result: BillingPayResult?) -> Unit
    )

    fun confirmOrder(outTradeNo: String, confirmCallBack: (success: Boolean) -> Unit)
    /**
     * Loads the products of a category and sku type for the page named by source. The defaults
     * are category "default", sku type 3 and source "other", and the sku type may also be null.
     */
    fun reportEvent(skuName: String? = "default", skuType: Int? = 3, source: String? = "other")
    fun onResume()
    fun release()
    fun pay(customPayRequest: CustomPayRequest?, successCallBack: (success: Boolean, code: Int, billingProduct: BillingProduct?) -> Unit)
    fun selectProduct(product: Product)
}
