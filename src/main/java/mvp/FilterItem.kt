package mvp

import android.app.Activity
import com.zaldanor.business.pay.api.bean.PayMethod
import com.zaldanor.business.pay.api.bean.ProductWrapper
import payment.tracking.SkuName

/**
 * The view side of a pay dialog that buys through [PayPresenter]: the presenter asks it to refresh
 * its products, shows them with their Google prices, and shows or hides the loading state.
 */
interface FilterItem {
    fun getActivity(): Activity?

    fun closeDialog()

    fun getSkuName(): SkuName

    fun hideLoading()

    fun refreshData()

    fun showLoading(message: String?)

    fun showProductList(productWrapper: ProductWrapper?, suggestionPayMethodList: List<PayMethod>?)
}
