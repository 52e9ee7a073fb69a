/*
 * Declares callback-based pay operations: listing products, paying with Google, consuming a
 * purchase, reporting an order, fetching the operation position and custom pay. Every result
 * arrives through a callback with a success flag. Most callbacks also carry an Int code and
 * nullable data.
 */
package billing.pay

import com.core.common.bean.commom.OperationPositionBean
import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.ProductWrapper

interface PayService {
    /**
     * pageName and action may be null; PayApi.listProducts then leaves those keys out.
     */
    fun getProducts(category: String?, skuType: String?, pageName: String? = null, action: String? = null, callback: (success: Boolean, code: Int, data: ProductWrapper?) -> Unit)
    /**
     * purchase may be null, but product is required.
     */
    fun payWithGoogle(purchase: LocalPurchase?, product: BillingProduct, payType: Int, boxCategoryId: Int?, callback: (success: Boolean, code: Int, data: BillingPayResult?) -> Unit)
    fun consumeGooglePay(googlePayId: String, callback: (success: Boolean) -> Unit)
    /**
     * The parameters line up one to one with PayApi.googlePay's form fields, and productExtra
     * corresponds to the product_extra key.
     */
    fun reportGooglePayResult(productId: String?, payPrice: String?, priceAmountMicros: Long?, priceCurrencyCode: String?, scene: String?, boxCategoryId: Int?, productExtra: String?, skuType: String?, pageName: String?, referScene: String?, callback: (success: Boolean, code: Int, data: BillingProduct?) -> Unit)
    /**
     * The callback itself is nullable, so a caller may start the request without receiving its
     * result.
     */
    fun fetchOperationPosition(callback: ((success: Boolean, data: OperationPositionBean?) -> Unit)?)
    fun requestCustomPay(data: CustomPayRequest?, callback: (success: Boolean, code: Int, data: BillingProduct?) -> Unit)
}
