package mvp

import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper

/** A pay dialog's presenter: loads the dialog's products and buys one of them. */
interface PayPresenter {
    fun start()

    fun refreshProducts(productWrapper: ProductWrapper?)

    /** Asks the server for the products of [category] (null: the default), then prices them in the store. */
    fun loadCategory(category: String?)

    fun buy(product: Product)

    fun checkLoading(loading: Boolean)

    fun release()
}
