/*
 * Runs a Google Play billing pass that finds purchases still open on the device, has the server
 * verify them, consumes one-time items, confirms the order and reports each step to
 * PaymentTracker. startBilling fetches the channel's BillingPayManager, installs a callback and
 * calls init. Once the manager reports ready, it either loads the product list and queries SKU
 * details first or goes straight to queryPurchasesSubs. Each found purchase arrives in
 * onPurchaseQueried, goes to verifyPurchase, then consumePurchase, and reaches onPurchaseConsumed,
 * which calls confirmOrder. The verify-failure branch and the confirm result both end in
 * onWelroVexEnd, which sets the companion's pendingOrder, destroys the manager and invokes the
 * caller's callback.
 */
package app.pay.billing

import android.app.Activity
import pay.billing.BillingPayManager
import com.core.common.event.home.EventClosePendingDialog
import com.core.common.event.home.EventPayRetryTimer
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import config.PayChannel
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import factory.PayServiceFactoryHolder
import pay.entry.PayEntry
import app.event.EventPoster
import navigation2.DefaultNavigator
import billing.pay.PayService
import billing.pay.PayServiceImpl
import app.storage.StorageManager2
import payment.tracking.PaymentTracker
import payment.tracking.SkuName

/**
 * Calling startBilling again replaces billingService and its callback, while the retry flag and
 * lazy services stay with this instance.
 */
class CoinPayPresenter(private val activity: Activity) {

    companion object {
        private val TAG = CoinPayPresenter::class.java.simpleName

        /**
         * Returns true only when DefaultNavigator finds none of the four dialogs named by class
         * name; if any one of them is present, the result is false.
         */
        fun canShowPayDialog(): Boolean {
            val navigator = DefaultNavigator
            return navigator.findFragment("com.live.api.ui.dialog.DailyRewardRechargeDialog") == null
                    && navigator.findFragment("com.zaldanor.business.pay.api.ui.dialog.PayDoubleDiscountDialog") == null
                    && navigator.findFragment("com.zaldanor.business.pay.api.ui.dialog.PayVipDialog") == null
                    && navigator.findFragment("com.zaldanor.business.pay.api.ui.payDialog.PaySkuMethodDialog") == null
        }

        /** Set when a pay-history check ends with a found purchase that was not verified and consumed. */
        private var pendingOrder = false

        /**
         * pendingOrder lives in the companion, so every presenter shares it, and it holds the
         * value from the latest onWelroVexEnd of any instance.
         */
        fun hasPendingOrder(): Boolean = pendingOrder

        /** Whether a store pay service exists for Google Play billing. */
        fun isAvailable(): Boolean =
            PayServiceFactoryHolder.payServiceFactory.getPayService(null, PayChannel.GOOGLE_IN_APP.key) != null
    }

    /** startBilling under the name the home screen uses: re-issues unfinished purchases. */
    fun checkPayHistory(from: String, shouldLoadProducts: Boolean = false) = startBilling(from, shouldLoadProducts)

    /**
     * Null until startBilling assigns it; after a final outcome destroy is called on it, but the
     * reference is kept.
     */
    private var billingService: BillingPayManager? = null
    private val skuManager: PayService? by lazy { PayServiceImpl() }

    /**
     * The pay API's CoinPayPresenter is written fully qualified because this class has the same
     * simple name; it handles verifyPurchase and confirmOrder.
     */
    private val coinDialog: BuyCoinPresenter by lazy {
        com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter(null, skuManager)
    }

    /**
     * Nothing resets this flag, so an instance retries a failed product request once in its
     * lifetime, even across several startBilling calls.
     */
    private var shouldRetryPay = true

    private fun loadProducts() {
        skuManager?.getProducts("default", "3") { success, code, clazz ->
            if (success) {
                // Drops the cached "save_sku_details" entry on each successful product response,
                // before fresh details are queried.
                StorageManager2.defaultCache.remove("save_sku_details")
                // Joins product ids with non-empty extras. For example, ids a and b with extras ""
                // and "a" give [a, b, a], and distinct then leaves [a, b]. The querySkuDetails
                // callback ignores its results and queries purchases either way.
                clazz?.products?.let { products ->
                    (products.map { it.id } + products.map { it.extra }.filter { !it.isNullOrEmpty() })
                        .distinct()
                        .filterNotNull()
                        .let { skuIds ->
                            billingService?.querySkuDetails(skuIds, clazz.is_subs) { _, _, _, ->
                                billingService?.queryPurchasesSubs()
                            }
                        }
                }
            } else {
                // 商品列表请求失败时只重试一次
                if (shouldRetryPay) {
                    shouldRetryPay = false
                    loadProducts()
                } else {
                    // The last argument tells whether a response body came back with the failure.
                    PaymentTracker.reportPageError(
                        SkuName.SKU_PAY_RETRY_MANAGER.value,
                        SkuName.SKU_PAY_RETRY_MANAGER.valueCn,
                        "product_list_interface_error",
                        code,
                        clazz != null
                    )
                    // This path ends the pass without calling onWelroVexEnd, so the caller's
                    // callback is not invoked here.
                    billingService?.destroy()
                }
            }
        }
    }

    /**
     * 启动google支付重试
     * @param from 从哪个入口启动支付流程，用于数据分析
     */
    fun startBilling(
        from: String,
        shouldLoadProducts: Boolean = false,
        callback: ((Boolean, LocalPurchase?) -> Unit)? = null
    ) {
        // The cast throws if the channel's service is missing or is not a BillingPayManager.
        billingService = PayServiceFactoryHolder.payServiceFactory.getPayService(
            activity,
            PayChannel.GOOGLE_IN_APP.key
        ) as BillingPayManager
        // The callback captures from, shouldLoadProducts and callback from this call.
        billingService?.setPayCallback(object : BillingPayManager.PayCallback {
            override fun onPayReady(success: Boolean) {
                // If readiness fails, this callback does nothing further: no query, no destroy and
                // no caller callback.
                if (success) {
                    if (shouldLoadProducts) {
                        loadProducts()
                    } else {
                        billingService?.queryPurchasesSubs()
                    }
                }
            }

            override fun onPayResult(code: String, success: Boolean) {
                PayEntry.payApi.d(TAG, "payApiResult success = $success")
            }

            override fun onPayError(code: String, isCancel: Boolean) {
                PayEntry.payApi.d(TAG, "payGooglePayResult success = $isCancel")
            }

            override fun onPayFinished() {

            }


            override fun onWelroVexEnd(success: Boolean, purchase: LocalPurchase?) {
                // Only a failed outcome with a purchase sets the flag. A success, or a failure
                // with a null purchase, clears it.
                pendingOrder = !success && purchase != null
                billingService?.destroy()
                callback?.invoke(success, purchase)
            }

            override fun onPurchaseQueried(
                billingResultCode: Int,
                purchase: LocalPurchase?,
                book: BillingProduct,
                purchaseSource: BillingPayManager.PurchaseSource?
            ) {
                PayEntry.payApi.d(TAG, "upPayResult")
                // This first report runs before verification and uses the store's result code as
                // failedReasonCode.
                PaymentTracker.reportPayOrderInfo(
                    failedReasonCode = billingResultCode.toString(),
                    orderNumber = book.out_trade_no,
                    googleOrderNumber = purchase?.orderId,
                    sceneName = purchaseSource?.toString(),
                    succeedReferSku = SkuName.SKU_PAY_RETRY_MANAGER.value
                )
                // A CURRENT source sends 0 to verifyPurchase and skips reportWelroVex; any other
                // source, including null, sends 1 and reports.
                val currentRetry = purchaseSource == BillingPayManager.PurchaseSource.CURRENT
                if (!currentRetry) {
                    PaymentTracker.reportWelroVex(
                        SkuName.SKU_PAY_RETRY_MANAGER.value,
                        SkuName.SKU_PAY_RETRY_MANAGER.valueCn,
                        referScene = from,
                        orderNumber = book.out_trade_no,
                        googleOrderNumber = purchase?.orderId ?: "",
                        googleOrderStatus = "${purchase?.state}"
                    )
                }

                coinDialog.verifyPurchase(
                    purchase,
                    book,
                    if (currentRetry) 0 else 1,
                    billingResultCode
                ) { success, _, result ->
                    if (success) {
                        PayEntry.payApi.d(TAG, "upPayResult   success")
                        PaymentTracker.reportPayOrderInfo(
                            failedReasonCode = result?.purchaseState?.toString(),
                            orderNumber = book.out_trade_no,
                            googleOrderNumber = purchase?.orderId,
                            specificCommodity = purchase?.sku,
                            payMethod = "3",
                            sceneName = purchaseSource?.toString()
                        )
                        // Subscriptions skip consumePurchase. A null result still consumes,
                        // because null != true.
                        if (result?.is_subs != true) {
                            billingService?.consumePurchase(purchase, book, purchaseSource)
                        }
                    } else {
                        PayEntry.payApi.d(TAG, "upPayResult   error")
                        // Routes through this callback's own onWelroVexEnd, so pendingOrder
                        // becomes true whenever the purchase is non-null.
                        onWelroVexEnd(false, purchase)
                    }
                }
            }

            override fun onPurchaseConsumed(
                consumeState: Int,
                purchase: LocalPurchase?,
                book: BillingProduct,
                purchaseSource: BillingPayManager.PurchaseSource?
            ) {
                PayEntry.payApi.d(TAG, "consume")
                PaymentTracker.reportConsumeResult(
                    SkuName.SKU_PAY_RETRY_MANAGER.value,
                    SkuName.SKU_PAY_RETRY_MANAGER.valueCn,
                    book.out_trade_no,
                    purchase?.orderId ?: "",
                    consumeState,
                    purchaseSource?.toString()
                )
                // Only a consume state of 0 goes on to order confirmation. Any other state stops
                // after tracking and does not call onWelroVexEnd.
                if (consumeState != 0) return
                EventPoster.post(EventPayRetryTimer(1))
                // The purchase's store order id goes in as outTradeNo, or "" when the purchase is
                // null.
                coinDialog.confirmOrder(
                    outTradeNo = purchase?.orderId ?: "",
                ) {
                    // onWelroVexEnd destroys the manager and runs the caller's callback before the
                    // close-dialog event and the result tracking.
                    onWelroVexEnd(it, purchase)
                    EventPoster.post(EventClosePendingDialog())

                    PaymentTracker.reportWelroVexResult(
                        SkuName.SKU_PAY_RETRY_MANAGER.value,
                        SkuName.SKU_PAY_RETRY_MANAGER.valueCn,
                        referScene = from,
                        orderNumber = book.out_trade_no,
                        googleOrderNumber = purchase?.orderId ?: "",
                        retryResult = it
                    )
                }
            }

        })
        // The callback is installed before init starts the manager, and its onPayReady drives the
        // rest of the pass.
        billingService?.init()
    }
}
