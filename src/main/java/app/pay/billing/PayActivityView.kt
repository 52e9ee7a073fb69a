/*
 * Starts a pay-activity purchase without a screen of its own: showPayActivity navigates to the
 * pay-activity route, then has the presenter load products; showProductList selects the first one,
 * hideLoading releases the presenter, and showLoading does nothing.
 */
package app.pay.billing

import android.app.Activity

import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter

import billing.pay.PayServiceImpl

import collection.ListUtils

import navigation2.DefaultNavigator

import payment.tracking.SkuName

import router.Router

class PayActivityView : BuyCoinView {
    /**
     * 购买金币中介者
     */
    private val presenter by lazy {
        CoinPayPresenter(this, PayServiceImpl())
    }
    val coinPresenter: BuyCoinPresenter get() = presenter

    fun showPayActivity(productWrapper: ProductWrapper) {
        Router.navigate("/pay/sensors_scene/pay_activity")
        coinPresenter.loadProducts(productWrapper)
    }

    override fun getActivity(): Activity? {
        // Null when no fragment is on top or the top fragment is not attached to an Activity.
        return DefaultNavigator.getTopFragment()?.activity
    }

    override fun getSkuName(): SkuName {
        return SkuName.SKU_PAY_ACTIVITY_MANAGER
    }

    override fun hideLoading() {
        coinPresenter.release()
    }

    override fun showLoading(message: String?) {

    }

    override fun showProductList(productWrapper: ProductWrapper?) {
        // Nothing is selected when the wrapper is null or there is no first product.
        ListUtils.getOrNull(productWrapper?.products,0)?.also {
            coinPresenter.selectProduct(it)
        }
    }

}
