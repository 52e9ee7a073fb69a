package mvp

import android.app.Activity
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter
import model.PayModel
import payment.tracking.SkuName

/**
 * Buys through the coin store's [CoinPayPresenter] (order, Google Play purchase, server check),
 * standing for the dialog as its [BuyCoinView].
 */
class PayPresenterImpl(private val view: FilterItem, model: PayModel) : PayPresenter, BuyCoinView {

    private val coinPresenter: BuyCoinPresenter = CoinPayPresenter(this, model.payService)

    /** The dialog hands its products back through [refreshProducts]. */
    override fun start() = view.refreshData()

    override fun refreshProducts(productWrapper: ProductWrapper?) = coinPresenter.loadProducts(productWrapper)

    override fun loadCategory(category: String?) = coinPresenter.reportEvent(category)

    override fun buy(product: Product) = coinPresenter.selectProduct(product)

    /** On return from the purchase flow: sets the loading state and checks unfinished purchases. */
    override fun checkLoading(loading: Boolean) {
        if (loading) view.showLoading(null) else view.hideLoading()
        coinPresenter.onResume()
    }

    override fun release() = coinPresenter.release()

    override fun getActivity(): Activity? = view.getActivity()

    override fun showProductList(wrapper: ProductWrapper?) = view.showProductList(wrapper, null)

    override fun hideLoading() = view.hideLoading()

    override fun showLoading(tip: String?) = view.showLoading(tip)

    override fun closeDialog() = view.closeDialog()

    override fun getSkuName(): SkuName = view.getSkuName()
}
