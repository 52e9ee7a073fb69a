/*
 * Implements PayService by sending each payment call to PayApi through ApiClient and turning the
 * outcome into a callback that carries a success flag and, in most methods, a numeric code. All
 * methods except fetchOperationPosition use the request block with three branches: onResponse for
 * success, onError for a server-reported error whose code is passed on, and doFailure for a failed
 * call, which is mapped to a fixed code. fetchOperationPosition uses enqueue instead and checks
 * the HTTP status and the body's success flag itself. No state is shared between calls, so the
 * methods can be called in any order.
 */
package billing.pay

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import app.network2.enqueue
import app.network2.request
import com.ralnevan.core.ApmService
import com.core.common.bean.commom.OperationPositionBean
import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.ProductWrapper
import network.ApiClient
import pay.entry.PayEntry
import v4.StringUtils

class PayServiceImpl : PayService {

    companion object {
        /**
         * Prefix for every log line written through PayEntry.payApi in this class.
         */
        val TAG = PayServiceImpl::class.java.simpleName
    }

    /**
     * Codes passed to the callback: 0 with the product on success, the server's code on error (0
     * if the error body is null), and -1 on failure.
     */
    override fun requestCustomPay(request: CustomPayRequest?, callback: (Boolean, Int, BillingProduct?) -> Unit) {
        ApiClient.getService(PayApi::class.java).contractCustomPay(request).request {
            onResponse { _, data ->
                PayEntry.payApi.i(TAG, "customPay:: onResponse::$data")
                callback(true, 0, data)
            }
            onError { _, data ->
                PayEntry.payApi.e(TAG, "customPay:: onError code=${data?.code}")
                // A null error body also yields code 0, the same value as success, so callers must
                // read the Boolean rather than the code.
                callback(false, data?.code ?: 0, null)
            }
            doFailure { _, data ->
                PayEntry.payApi.e(TAG, "customPay:: fail msg=${data?.message}")
                callback(false, -1, null)
                // Only the failure branch passes the throwable to ApiErrorHandler, using the
                // application context.
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), data)
            }
        }
    }

    /**
     * The callback gets only a success flag, true on response and false on server error.
     */
    override fun consumeGooglePay(googleId: String, callback: (Boolean) -> Unit) {
        ApiClient.getService(PayApi::class.java).googlePayConsume(googleId).request(false) {
            onResponse { call, data ->
                PayEntry.payApi.i(TAG, "payConsume:: onResponse::$data")
                callback(true)
            }
            onError { call, data ->
                PayEntry.payApi.e(TAG, "payConsume:: onError code=${data?.code}")
                callback(false)
            }
            // A failed call is only logged here, and the callback is not invoked in this case.
            doFailure { call, data ->
                PayEntry.payApi.e(TAG, "payConsume:: fail msg=${data?.message}")
            }
        }
    }

    override fun payWithGoogle(
        purchase: LocalPurchase?,
        product: BillingProduct,
        num: Int,
        game_id: Int?,
        callback: (Boolean, Int, BillingPayResult?) -> Unit
    ) {
        // Product id, price and trade number come from the product, and order id, token and sku
        // come from the purchase. When purchase is null, those three are sent as null.
        ApiClient.getService(PayApi::class.java).googlePayResult(
            product.product_id,
            product.price,
            product.out_trade_no,
            purchase?.orderId,
            purchase?.token,
            purchase?.sku, num, game_id
        ).request(false) {
            onResponse { _, data ->
                PayEntry.payApi.i(TAG, "upPayResult:: onResponse::$data")
                callback(true, 0, data)
            }
            onError { _, data ->
                PayEntry.payApi.e(TAG, "upPayResult:: onError code=${data?.code}")
                callback(false, data?.code ?: 0, null)
            }
            doFailure { _, data ->
                PayEntry.payApi.e(TAG, "upPayResult:: fail msg=${data?.message}")
                // Unlike requestCustomPay, a failure here reports -1 without calling
                // ApiErrorHandler.
                callback(false, -1, null)
            }
        }
    }

    override fun fetchOperationPosition(callback: ((Boolean, OperationPositionBean?) -> Unit)?) {
        // enqueue passes the raw HTTP response, so success is checked in two steps instead of
        // through onError.
        ApiClient.getService(PayApi::class.java).fetchCoinCenter().enqueue {
            onResponse { _, data ->
                if (data.isSuccessful && data.body()?.isSuccess == true) {
                    callback?.invoke(true, data.body()?.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
            // The throwable is ignored, and the caller sees the same false and null as for a
            // rejected response.
            onFailure { _, throwable ->
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * Codes: 0 on success, the server's code on error or -1 if the error body is null, and -2 on
     * failure, so callers can tell the three outcomes apart.
     */
    override fun getProducts(category: String?, sku_type: String?, page_name: String?, action: String?, callback: (Boolean, Int, ProductWrapper?) -> Unit) {
        PayEntry.payApi.i(TAG, "getProducts:: category=$category, sku_type=$sku_type, page_name=$page_name")
        
        ApiClient.getService(PayApi::class.java).listProducts(category, sku_type, page_name, action).request {
            onResponse { _, data ->
                callback.invoke(true, 0, data)
            }
            onError { _, data ->
                callback.invoke(false, data?.code ?: -1, null)
                PayEntry.payApi.e(TAG, "getProducts:: onError:: code=${data?.code}, error=${data?.error}")
            }
            doFailure { _, throwable ->
                callback.invoke(false, -2, null)
                PayEntry.payApi.e(TAG, "getProducts::onFailure:: error=${throwable?.message}")
            }
        }
    }



    override fun reportGooglePayResult(
        product_id: String?,
        price: String?,
        price_amount_micros: Long?,
        price_currency_code: String?,
        scene: String?,
        box_category_id: Int?,
        ext1: String?,
        ext2: String?,
        ext3: String?,
        ext4: String?,
        callback: (Boolean, Int, BillingProduct?) -> Unit
    ) {
        // A non-empty server error message is also shown to the user as a toast after the callback
        // runs.
        ApiClient.getService(PayApi::class.java).googlePay(product_id, price, price_amount_micros, price_currency_code, scene, box_category_id, ext1, ext2, ext3, ext4).request {
            onResponse { _, data ->
                PayEntry.payApi.i(TAG, "billingPay:: onResponse::$data")
                callback(true, 0, data)
            }
            onError { _, data ->
                PayEntry.payApi.e(TAG, "billingPay:: onError code=${data?.code}")
                callback(false, data?.code ?: 0, null)
                if (!StringUtils.isEmpty(data?.error)) {
                    ToastUtils.showToast(data?.error)
                }
            }
            doFailure { _, throwable ->
                PayEntry.payApi.e(TAG, "billingPay:: fail msg=${throwable?.message}")
                callback(false, -1, null)
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), throwable)
            }
        }

        // Report pay requests sent with incomplete product parameters
        if (product_id.isNullOrEmpty() || price.isNullOrEmpty() || scene.isNullOrEmpty() || (box_category_id ?: 0) == 0) {
            // This runs right after the request is issued, whatever its outcome. A null
            // box_category_id counts as 0, so for example product_id "p1", price "1.99", scene "s"
            // and a null category still fire the event.
            ApmService.getEventService().track("billing_pay_exception") {
                // String templates turn null values into the text "null" in the event payload.
                this["productId"] = "$product_id"
                this["price"] = "$price"
                this["price_amount_micros"] = "$price_amount_micros"
                this["price_currency_code"] = "$price_currency_code"
                this["scene"] = "$scene"
                this["box_category_id"] = "$box_category_id"
            }
        }
    }

}
