/*
 * Contract for a coin-buying screen: it supplies its activity and sku name and shows products and
 * loading, while reload, banner, hide-loading and dialog-close default to doing nothing.
 */
package com.zaldanor.business.pay.api.ui.coin

import android.app.Activity
import com.core.common.bean.commom.OperationPositionBean
import com.zaldanor.business.pay.api.bean.ProductWrapper
import payment.tracking.SkuName

interface BuyCoinView {
    fun getActivity(): Activity?
    fun showProductList(wrapper: ProductWrapper?)
    fun hideLoading() {}
    fun showLoading(tip: String? = null)
    fun closeDialog() {}
    fun getSkuName(): SkuName
    fun showReload() {}
    fun showBanner(bean: OperationPositionBean?) {}
}
