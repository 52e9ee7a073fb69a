package mvp

import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper

/** A pay dialog's presenter: loads the dialog's products and buys one of them. */
interface PayPresenter {
    fun start()

    fun refreshProducts(productWrapper: ProductWrapper?)

    fun buy(product: Product)

    fun checkLoading(loading: Boolean)

    fun release()
}
