/*
 * Runs a coin purchase screen on Google in-app billing: it loads the product list from the server,
 * binds a billing manager, fills each product with store prices, creates a server order for the
 * chosen product, launches the store purchase, then verifies, consumes and confirms it with the
 * server. reportEvent must run first; it leads to loadProducts(wrapper), whose billing callback
 * onPayReady calls loadProducts() to fetch store prices, which selectProduct needs. The flags
 * isPaySuccess and isPaused, and a main-thread handler, track billing readiness, a purchase in
 * flight and a delayed pending notice. release detaches the view and repository, so later
 * callbacks reach neither.
 */
package com.zaldanor.business.pay.api.ui.coin

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import pay.billing.BillingPayManager
import com.core.common.event.home.EventClosePendingDialog
import com.core.common.event.home.EventPayRetryTimer
import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import config.PayChannel
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.dialog.BuyPendingDialog
import pay.entry.PayEntry
import app.event.EventPoster
import factory.PayServiceFactoryHolder
import app.util2.JsonUtils
import app.live.api.LiveRepository
import live.member.MatchServiceState
import navigation2.DefaultNavigator
import billing.pay.PayService
import app.storage.StorageManager2
import v4.StringUtils
import payment.tracking.PaymentTracker
import app.common.util.ToastUtils
import app.common.util.appContext

/**
 * Both constructor arguments may be null, and every use goes through a safe call, so with a null
 * view or repository the matching step silently does nothing.
 */
class CoinPayPresenter(view: BuyCoinView?, payRepository: PayService?) : BuyCoinPresenter {
    /**
     * Bound only in loadProducts(wrapper); until then every payService call here is a no-op.
     */
    private var payService: BillingPayManager? = null
    private var view: BuyCoinView? = view
    private var payRepository: PayService? = payRepository
    /**
     * True once billing setup reports its purchase query finished; reportEvent then only
     * re-queries prices instead of binding a new billing manager, and onResume may re-query
     * purchases.
     */
    private var isPaySuccess = false
    /**
     * True from launchPay until onPayFinished or the pending message runs; while true, onResume
     * skips the purchase query.
     */
    private var isPaused = false
    private var productWrapper: ProductWrapper? = null
    private var selectProduct: Product? = null
    private var billingProduct: BillingProduct? = null
    /**
     * Allows exactly one automatic retry of the product request in reportEvent.
     */
    private var isFirstRequest = true
    /**
     * Overwritten by each reportEvent call and passed to the server order in selectProduct.
     */
    private var paySource: String? = "other"
    /**
     * Bound to the main looper, so the pending message is handled on the UI thread and can touch
     * the view.
     */
    private val mPendingHandler = PendingTimerHandler(Looper.getMainLooper())

    // Message 1: the purchase is still pending, show the pending dialog
    @SuppressLint("HandlerLeak")
    private inner class PendingTimerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 is sent at once when verification returns a purchase state other than 0,
            // or 7000 ms after a consume starts; it also clears isPaused so onResume can query
            // purchases again.
            if (msg.what == 1) {
                view?.hideLoading()
                isPaused = false
                MatchServiceState.clearRequested()
                DefaultNavigator.showDialog(
                    BuyPendingDialog.newInstance(view?.getSkuName()?.valueCn)
                    {
                        view?.closeDialog()
                    })
                // The same event is posted with 1 when a consume succeeds in onPurchaseConsumed.
                EventPoster.post(EventPayRetryTimer(0))
            }
        }
    }

    /**
     * Thin forward to the repository; does nothing after release has cleared it.
     */
    override fun pay(payRequest: CustomPayRequest?, cb: (Boolean, Int, BillingProduct?) -> Unit) {
        payRepository?.requestCustomPay(payRequest, cb)
    }

    /**
     * Called from onPurchaseConsumed with the Google order id, or an empty string when the
     * purchase is null.
     */
    override fun confirmOrder(googleId: String, cb: (Boolean) -> Unit) {
        payRepository?.consumeGooglePay(googleId, cb)
    }

    /**
     * Called from onPurchaseQueried, where isUpOrder is 0 for a purchase made now and 1 for any
     * other source.
     */
    override fun verifyPurchase(
        billingPurchase: LocalPurchase?,
        billingProduct: BillingProduct,
        isUpOrder: Int,
        errorCode: Int?,
        cb: (Boolean, Int, BillingPayResult?) -> Unit
    ) {
        payRepository?.payWithGoogle(billingPurchase, billingProduct, isUpOrder, errorCode, cb)
    }

    /**
     * Stores and caches the wrapper, stops matching, then binds a Google billing manager; its
     * result arrives later in PaymentCallback.onPayReady.
     */
    override fun loadProducts(payProducts: ProductWrapper?) {
        productWrapper = payProducts
        StorageManager2.defaultCache.put("save_custom_config", JsonUtils.toJson(productWrapper))
        MatchServiceState.stopMatch()
        // The cast throws if the factory returns null or a type other than BillingPayManager.
        payService = PayServiceFactoryHolder.payServiceFactory.getPayService(
            view?.getActivity(),
            PayChannel.GOOGLE_IN_APP.key
        ) as BillingPayManager
        payService?.setPayCallback(PaymentCallback(payProducts))
        // The callback must be set before init so onPayReady is not missed.
        payService?.init()
    }

    /**
     * Creates a server order for the product and, unless the server reports an existing
     * subscription, starts the store purchase with the returned order number.
     */
    override fun selectProduct(product: Product) {
        selectProduct = product
        val productId = selectProduct?.id ?: ""
        val productExtra = selectProduct?.product_extra
        val price = selectProduct?.googlePrice
        val priceAmount = selectProduct?.googlePriceAmountMicros
        val priceCurrency = selectProduct?.googlePriceCurrencyCode
        // googlePrice is set only by loadProducts() when the store query succeeds, so an empty
        // value means no store price is known and no order is created.
        if (StringUtils.isEmpty(price)) {
            ToastUtils.showResToast(R.string.payment_connect_error)
            return
        }
        view?.showLoading()
        payProduct(
            productId,
            price,
            priceAmount,
            priceCurrency,
            PaymentTracker.getScene(),
            productWrapper?.id,
            productExtra,
            "${selectProduct?.sku_type}",
            paySource,
            PaymentTracker.getEvent()
        ) { isSuccess: Boolean, _, billingProd: BillingProduct? ->
            if (isSuccess) {
                PayEntry.payApi.debug(TAG, "do server order success")
                // The subscription is already active or canceled for this product
                if (billingProd?.subscription?.product_uuid == productId &&
                    (billingProd?.subscription?.sub_state == "SUBSCRIPTION_STATE_ACTIVE" ||
                        billingProd?.subscription?.sub_state == "SUBSCRIPTION_STATE_CANCELED")
                ) {
                    // The user is told the product is already subscribed; no purchase is launched
                    // and isPaused stays false.
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            contentText = appContext.getString(R.string.pay_dialog_subscribed_tips),
                            positiveText = appContext.getString(R.string.pay_i_got_it),
                            outsideDismiss = true,
                            callback = { }
                        ),
                        cancelable = false
                    )
                    view?.hideLoading()
                    return@payProduct
                }
                // Combines the server's product id, order number and subscription with the store
                // price string shown to the user.
                val newProduct = BillingProduct()
                newProduct.product_id = billingProd?.product_id ?: ""
                newProduct.out_trade_no = billingProd?.out_trade_no ?: ""
                newProduct.price = price
                newProduct.subscription = billingProd?.subscription
                billingProduct = newProduct
                // The store flow reports back through PaymentCallback, ending in onPurchaseQueried
                // and onPurchaseConsumed.
                payService?.launchPay(billingProduct, productWrapper?.is_subs)
                // Marks the purchase in flight so onResume, which fires when the store sheet
                // closes, does not query purchases meanwhile.
                isPaused = true
                MatchServiceState.markRequested()
            } else {
                // Loading is hidden here; isPaused is untouched because no purchase was launched.
                PayEntry.payApi.debug(TAG, "do server order error")
                view?.hideLoading()
            }
        }
    }

    /**
     * Forwards order details to the repository in the same order; the callback receives success, a
     * code and the server's BillingProduct.
     */
    fun payProduct(
        productId: String,
        price: String?,
        price_amount: Long?,
        price_currency_code: String?,
        scene: String?,
        coinPriceId: Int?,
        product_extra: String?,
        sku_type: String?,
        source: String?,
        event: String?,
        cb: (Boolean, Int, BillingProduct?) -> Unit
    ) {
        payRepository?.reportGooglePayResult(
            productId,
            price,
            price_amount,
            price_currency_code,
            scene,
            coinPriceId,
            product_extra,
            sku_type,
            source,
            event,
            cb
        )
    }

    /**
     * Entry point: fetches the product list and, in parallel, the banner data; both results come
     * back through callbacks.
     */
    override fun reportEvent(skuName: String?, skuType: Int?, source: String?) {
        PayEntry.payApi.info(TAG, "init:: ")
        paySource = source
        view?.showLoading()
        payRepository?.getProducts(skuName, skuType.toString(), source) { isSuccess: Boolean,
                                                                          code: Int,
                                                                          data: ProductWrapper? ->
            view?.hideLoading()
            // A successful call with a null or empty product list is handled as a failure.
            if (isSuccess && !data?.products.isNullOrEmpty()) {
                // Billing is already bound, so only prices are re-queried; otherwise the full
                // billing setup runs first.
                if (isPaySuccess) {
                    productWrapper = data
                    StorageManager2.defaultCache.put("save_custom_config", JsonUtils.toJson(data))
                    loadProducts()
                } else {
                    loadProducts(data)
                }
            } else {
                // The first failure retries silently with the same arguments; a second failure
                // shows the reload state and reports the error code.
                if (isFirstRequest) {
                    isFirstRequest = false
                    reportEvent(skuName, skuType, source)
                } else {
                    view?.showReload()
                    PaymentTracker.reportPageError(
                        view?.getSkuName()?.value,
                        view?.getSkuName()?.valueCn,
                        "product_list_interface_error",
                        code,
                        data != null
                    )
                }
            }
        }
        // Independent of the product request; a failed or empty result leaves the banner
        // unchanged.
        payRepository?.fetchOperationPosition { success, result ->
            if (success && result != null) {
                view?.showBanner(result)
            }
        }
    }

    /**
     * Re-checks purchases when returning to the screen, only if billing is ready and no purchase
     * was launched from here.
     */
    override fun onResume() {
        if (!isPaused && isPaySuccess) {
            payService?.queryPurchasesSubs()
        }
    }

    /**
     * Clearing view and repository makes later async callbacks reach neither; removing message 1
     * keeps the pending dialog from appearing after the screen has gone.
     */
    override fun release() {
        view = null
        payRepository = null
        payService?.destroy()
        isPaySuccess = false
        mPendingHandler.removeMessages(1)
        MatchServiceState.clearStopped()
        MatchServiceState.clearRequested()
        LiveRepository.requestAutoMatch(from = 0)
    }

    /**
     * Queries store details for every known id and copies prices into the products; returns at
     * once when no product list is stored.
     */
    fun loadProducts() {
        val products = productWrapper?.products ?: return

        // Query Google for the product ids and their extra ids
        val ids: ArrayList<String?> = ArrayList<String?>()
        val extraIds = products.map { it.id }
        ids.addAll(extraIds)
        val productIds =
            products.map { it.extra }.mapNotNull { it }.filter { it.isNotEmpty() }
        ids.addAll(productIds)
        // The vip id is added after distinct, so it can appear twice when a product already uses
        // it; null ids are dropped next.
        val distinct = ids.distinct().toMutableList()
        if (!StringUtils.isEmpty(productWrapper?.vip_product?.id)) {
            distinct.add(productWrapper?.vip_product?.id)
        }

        view?.showLoading()
        // Example: products with ids A and B, extras "A0" and "", and vip id V query [A, B, A0,
        // V].
        payService?.querySkuDetails(
            distinct.filterNotNull(), productWrapper?.is_subs
        ) { flag, code, payProductInfo ->
            view?.hideLoading()
            if (flag) {
                products.forEach { item ->
                    item.googlePrice = payProductInfo?.get(item.id)?.price
                    item.googleInitPrice = payProductInfo?.get(item.extra)?.price
                    item.googlePriceAmountMicros = payProductInfo?.get(item.id)?.price_amount_micros
                    item.googlePriceCurrencyCode = payProductInfo?.get(item.id)?.price_currency_code
                }
                if (!StringUtils.isEmpty(productWrapper?.vip_product?.id)) {
                    productWrapper?.vip_product?.googlePrice = payProductInfo?.get(productWrapper?.vip_product?.id)?.price
                    productWrapper?.vip_product?.googleInitPrice = payProductInfo?.get(productWrapper?.vip_product?.extra)?.price
                    productWrapper?.vip_product?.googlePriceAmountMicros = payProductInfo?.get(productWrapper?.vip_product?.id)?.price_amount_micros
                    productWrapper?.vip_product?.googlePriceCurrencyCode = payProductInfo?.get(productWrapper?.vip_product?.id)?.price_currency_code
                }

                //上报服务端价格与google价格
                val mineStudioPrice = products.map { it.currency_price }.toString()
                val googlePayPrice = products.map { it.googlePrice }.toString()
                // Both values are list toString() forms, such as "[0.99, 4.99]", with null
                // wherever the store returned no price.
                PaymentTracker.reportPayPriceList(mineStudioPrice, googlePayPrice)
            } else {
                PaymentTracker.reportPageError(
                    view?.getSkuName()?.value,
                    view?.getSkuName()?.valueCn,
                    "google_interface_error",
                    code,
                    !payProductInfo.isNullOrEmpty()
                )
            }
            PayEntry.payApi.debug(TAG, "showProductList :: ${products.toString()}")
            // The list is shown on success and failure alike; after a failure products keep
            // whatever price fields they had.
            view?.showProductList(productWrapper)
        }
    }

    /**
     * Receives billing events for the wrapper passed to loadProducts(wrapper); that wrapper is
     * shown without prices if billing setup does not finish.
     */
    private inner class PaymentCallback(private val wrapper: ProductWrapper?) :
        BillingPayManager.PayCallback {
        /**
         * Ends the in-flight state set by selectProduct; called on failures, after subscriptions
         * and after consume confirmation.
         */
        override fun onPayFinished() {
            view?.hideLoading()
            isPaused = false
            MatchServiceState.clearRequested()
        }

        /**
         * queryFinished false leaves isPaySuccess false, so the next reportEvent binds billing
         * again.
         */
        override fun onPayReady(queryFinished: Boolean) {
            if (queryFinished) {
                isPaySuccess = true
                payService?.queryPurchasesSubs()
                loadProducts()
            } else {
                isPaySuccess = false
                view?.showProductList(wrapper)
            }
        }

        override fun onPayError(code: String, isChangeSubPay: Boolean) {
            PayEntry.payApi.debug(TAG, "payGooglePayResult success = $isChangeSubPay")
            // Coin count is base plus bonus, e.g. sku_count 100 and present_count 20 give 120;
            // with no selected product it is null and reported as "null".
            val sku = selectProduct?.let {
                it.sku_count + (selectProduct?.present_count ?: 0)
            }
            PaymentTracker.reportPaymentEvent(
                sku.toString(),
                isChangeSubPay,
                code,
                selectProduct?.price,
                selectProduct?.payment_dollar,
                selectProduct?.googlePriceAmountMicros?.toFloat(),
                selectProduct?.googlePriceCurrencyCode,
                billingProduct?.out_trade_no,
                skuName = view?.getSkuName()?.value,
                skuId = selectProduct?.id,
                payPlatform = "3"
            )
        }

        /**
         * Only reports the store result to tracking; no state changes here.
         */
        override fun onPayResult(code: String, isChangeSubPay: Boolean) {
            PayEntry.payApi.debug(TAG, "payApiResult success = $isChangeSubPay")
            val sku = selectProduct?.let {
                it.sku_count + (selectProduct?.present_count ?: 0)
            }
            PaymentTracker.reportPayApiResult(
                sku.toString(),
                isChangeSubPay,
                code,
                selectProduct?.price,
                selectProduct?.payment_dollar,
                selectProduct?.googlePriceAmountMicros?.toFloat(),
                selectProduct?.googlePriceCurrencyCode,
                billingProduct?.out_trade_no,
                view?.getSkuName()?.value,
                "coin",
                selectProduct?.id,
                "3"
            )
        }

        /**
         * Reached for each purchase the billing manager finds, either from the purchase launched
         * now or from earlier history; every one is verified with the server.
         */
        override fun onPurchaseQueried(
            code: Int,
            purchase: LocalPurchase?,
            data: BillingProduct,
            source: BillingPayManager.PurchaseSource?
        ) {
            PayEntry.payApi.debug(TAG, "upPayResult")
            val sku = selectProduct?.let {
                it.sku_count + (selectProduct?.present_count ?: 0)
            }
            PaymentTracker.reportUpPayResult(
                sku.toString(),
                code.toString(),
                selectProduct?.price,
                selectProduct?.payment_dollar,
                selectProduct?.googlePriceAmountMicros?.toFloat(),
                selectProduct?.googlePriceCurrencyCode,
                data.out_trade_no,
                purchase?.orderId,
                source?.toString(),
                view?.getSkuName()?.value,
                "coin",
                selectProduct?.id,
                "3"
            )
            // Purchases not from CURRENT are reported as recovered orders and sent with isUpOrder
            // 1.
            var isUpOrder: Int
            if (source == BillingPayManager.PurchaseSource.CURRENT) {//正常购买
                view?.showLoading(view?.getActivity()?.getString(R.string.pay_pending))
                isUpOrder = 0
            } else {
                //补单
                PaymentTracker.reportWelroVex(
                    view?.getSkuName()?.value,
                    view?.getSkuName()?.valueCn,
                    "",
                    data.out_trade_no,
                    purchase?.orderId ?: "",
                    "${purchase?.state}"
                )
                isUpOrder = 1
            }
            // code is passed on as the error code so the server sees the store's result alongside
            // the purchase.
            verifyPurchase(
                billingPurchase = purchase,
                billingProduct = data,
                isUpOrder = isUpOrder,
                errorCode = code,
            ) { isSuccess: Boolean, _: Int, payBillingResult: BillingPayResult? ->
                if (isSuccess) {
                    PayEntry.payApi.debug(TAG, "upPayResult success")
                    val coinNum = selectProduct?.let {
                        it.sku_count + (selectProduct?.present_count ?: 0)
                    }
                    PaymentTracker.reportPaymentEvent(
                        coinNum = coinNum.toString(),
                        isSuccess = true,
                        priceStr = selectProduct?.price,
                        priceDollarStr = selectProduct?.payment_dollar,
                        priceNum = selectProduct?.googlePriceAmountMicros?.toFloat(),
                        priceCurrency = selectProduct?.googlePriceCurrencyCode,
                        orderNo = data.out_trade_no,
                        orderId = purchase?.orderId,
                        purchaseSource = source?.toString(),
                        skuName = view?.getSkuName()?.value,
                        status = payBillingResult?.purchaseState?.toString(),
                        skuId = selectProduct?.id,
                        payPlatform = "3"
                    )
                    // Subscriptions are not consumed; the flow ends here.
                    if (payBillingResult?.is_subs == true) {
                        ToastUtils.showToast(view?.getActivity()?.getString(R.string.pay_subscribed))
                        onPayFinished()
                    } else {
                        // State 0 is consumed; for a purchase made now the 7000 ms timer shows the
                        // pending dialog unless onPurchaseConsumed confirms first and removes the
                        // message.
                        if (payBillingResult?.purchaseState == 0) {
                            //消耗
                            payService?.consumePurchase(purchase, data, source)
                            if (source == BillingPayManager.PurchaseSource.CURRENT) {
                                mPendingHandler.removeMessages(1)
                                mPendingHandler.sendEmptyMessageDelayed(1, 7000L)
                            }
                        } else if (source == BillingPayManager.PurchaseSource.CURRENT) {
                            //显示pending支付弹窗
                            mPendingHandler.removeMessages(1)
                            // Any other state shows the pending dialog at once; history purchases
                            // get no dialog.
                            mPendingHandler.sendEmptyMessage(1)
                        }
                    }
                } else {
                    PayEntry.payApi.debug(TAG, "upPayResult error")
                    onPayFinished()
                }
            }
        }

        /**
         * Confirms a consumed purchase with the server and ends the in-flight state once the
         * confirmation returns.
         */
        override fun onPurchaseConsumed(
            code: Int,
            purchase: LocalPurchase?,
            data: BillingProduct,
            source: BillingPayManager.PurchaseSource?
        ) {
            PayEntry.payApi.debug(TAG, "consume")
            PaymentTracker.reportConsumeResult(
                view?.getSkuName()?.value,
                view?.getSkuName()?.valueCn,
                data.out_trade_no,
                purchase?.orderId ?: "",
                code,
                source?.toString()
            )
            // A failed consume returns without onPayFinished, so for a current purchase the armed
            // 7000 ms message still fires and shows the pending dialog.
            if (code != 0) {
                return
            }
            EventPoster.post(EventPayRetryTimer(1))
            // The confirmation callback closes the screen only for a current purchase; history
            // purchases are only reported.
            confirmOrder(purchase?.orderId ?: "") { success ->
                if (success && source == BillingPayManager.PurchaseSource.CURRENT) {
                    mPendingHandler.removeMessages(1)
                    EventPoster.post(EventClosePendingDialog())
                    ToastUtils.showToast(view?.getActivity()?.getString(R.string.pay_purchased))
                    view?.closeDialog()
                }
                if (source == BillingPayManager.PurchaseSource.HISTORY) {
                    PaymentTracker.reportWelroVexResult(
                        view?.getSkuName()?.value,
                        view?.getSkuName()?.valueCn,
                        "",
                        data.out_trade_no,
                        purchase?.orderId ?: "",
                        success
                    )
                }
                // Runs whatever the confirmation result or source, so loading is always hidden
                // after a successful consume.
                onPayFinished()
            }
        }

    }

    companion object {
        /**
         * Log tag used by every debug and info call here.
         */
        private val TAG: String = CoinPayPresenter::class.java.getSimpleName()
    }
}
