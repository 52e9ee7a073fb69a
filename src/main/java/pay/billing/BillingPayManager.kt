/*
 * Runs Play Store purchases for one Activity on top of the Play Billing client. init builds the
 * client with onPurchasesUpdated as its purchase listener and connects; launchBillingFlow looks up
 * one product and opens the purchase screen, and returned purchases go through handlePurchases to
 * the PayCallback. queryPurchasesSubs, which always chains to the in-app query, scans for
 * purchases still unacknowledged, and consumePurchase consumes one the caller hands back. Prices
 * from querySkuDetails are cached as JSON and reused when they cover every requested id. Failed
 * steps retry through per-step counter fields, and a disconnected service goes through
 * retryBillingConnection before the step repeats.
 */
package pay.billing

import android.app.Activity
import app.common.util.ToastUtils
import app.storage.StorageManager2
import app.util2.JsonUtils
import billing.BillingTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.core.pay.billing.bean.BillingProduct
import com.core.pay.common.bean.LocalPurchase
import com.core.pay.playstore.R
import logging.LoggerProvider as LoggerFactory
import com.google.gson.reflect.TypeToken
import pay.PayApi
import threading.ThreadUtils
import user.UserManager
import v4.StringUtils

/**
 * activity may be null; then init builds no client, isReady stays false, and every method that
 * checks isReady returns early. A cached querySkuDetails can still answer, because it reads the
 * cache before that check.
 */
class BillingPayManager(private val activity: Activity?) :
    PayApi {

    companion object {
        private val TAG = BillingPayManager::class.java.simpleName
    }

    /**
     * Null until init runs, and it stays null when there is no activity. Every call goes through
     * ?., so with no client those calls do nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * All outcomes reach the caller through payCallback?., so they are dropped while no callback
     * is set. onWelroVexEnd has an empty default body and is only ever called with false, from the
     * in-app purchase scan.
     */
    interface PayCallback {
        fun onPayReady(ready: Boolean)
        fun onPayError(errorCode: String, isReport: Boolean)
        fun onPayResult(skuType: String, isResult: Boolean)
        fun onPayFinished()
        /**
         * Called from handlePurchases either with an unacknowledged purchase or with a null
         * purchase and the current product when the purchase list is null or empty.
         */
        fun onPurchaseQueried(code: Int, selected: LocalPurchase?, product: BillingProduct, source: PurchaseSource?)
        fun onPurchaseConsumed(code: Int, selected: LocalPurchase?, product: BillingProduct, source: PurchaseSource?)
        fun onWelroVexEnd(success: Boolean, purchase: LocalPurchase? = null) {}
    }

    /**
     * CURRENT means the purchase's trade number matched the product given to the last
     * launchBillingFlow. HISTORY marks any other unacknowledged purchase, reported with a product
     * built from the purchase itself.
     */
    enum class PurchaseSource { CURRENT, HISTORY }


    private var payCallback: PayCallback? = null

    /**
     * 当前商品
     */
    private var product: BillingProduct? = null

    /**
     * sku获取重试次数
     */
    private var skuRetryCount = 1

    /**
     * 支付重试次数
     */
    private var welroVexCount = 1

    /**
     * 消耗重试次数
     */
    private var consumeRetryCount = 1

    /**
     * Stores billingProduct as the current product even when the client is not ready, so later
     * purchase updates are compared against it. subsChangeNeedInputDate == true queries the id as
     * a subscription; false or null queries it as a one-time product. Every retry re-enters here
     * with the same arguments.
     */
    override fun launchBillingFlow(billingProduct: BillingProduct?, subsChangeNeedInputDate: Boolean?) {
        product = billingProduct
        if (!isReady()) {
            LoggerFactory.getLogger().e(TAG, "Service not linked")
            return
        }

        // 根据ID获取商品
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(product?.product_id ?: "")
                        .setProductType(if (subsChangeNeedInputDate == true) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
            this.handleLaunchQuery(
                billingProduct,
                subsChangeNeedInputDate,
                billingResult,
                productDetailsList
            )
        }
    }

    /**
     * Does its work inside ThreadUtils.post and has three outcomes. OK with details opens the
     * purchase screen. SERVICE_DISCONNECTED reconnects and then relaunches. Any other code, or OK
     * with an empty list, retries under welroVexCount.
     */
    private fun handleLaunchQuery(
        billingProduct: BillingProduct?,
        subsChangeNeedInputDate: Boolean?,
        billingResult: BillingResult,
        dataList: List<ProductDetails>
    ) {
        ThreadUtils.post {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && dataList.size > 0) {
                welroVexCount = 1

                LoggerFactory.getLogger().d(
                    TAG,
                    "queryProductDetailsAsync :: skuDetail = ${dataList[0]}"
                )

                // Only the first entry is used, since the query asked for a single product id.
                val productDetails = dataList[0]
                val billingFlowParams = if (productDetails != null) {
                    // A subscription uses the first offer's token, or an empty token when the
                    // product has no subscription offers. The one-time branch below sets no offer
                    // token at all.
                    val subsOfferToken = if (subsChangeNeedInputDate == true) {
                        productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                    } else {
                        ""
                    }
                    if (subsChangeNeedInputDate == true) {
                        // With no current subscription, or one whose sub_state is
                        // SUBSCRIPTION_STATE_EXPIRED, this is a plain purchase. Any other existing
                        // subscription is replaced by passing its purchase_token as the old token.
                        if (billingProduct?.subscription == null || billingProduct.subscription?.sub_state == "SUBSCRIPTION_STATE_EXPIRED") {
                            // Subscriptions carry the user id as account id and out_trade_no as
                            // profile id; handlePurchases reads the trade number back from the
                            // profile id.
                            BillingFlowParams.newBuilder()
                                .setObfuscatedAccountId(UserManager.getUserId() ?: "")
                                .setObfuscatedProfileId(product?.out_trade_no ?: "")
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(subsOfferToken)
                                            .build(),
                                    ),
                                ).build()
                        } else {
                            BillingFlowParams.newBuilder()
                                .setObfuscatedAccountId(UserManager.getUserId() ?: "")
                                .setObfuscatedProfileId(product?.out_trade_no ?: "")
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(subsOfferToken)
                                            .build()
                                    )
                                )
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(billingProduct.subscription?.purchase_token ?: "")
                                        .setSubscriptionReplacementMode(5)
                                        .build()
                                ).build()
                        }
                    } else {
                        BillingFlowParams.newBuilder()
                            .setObfuscatedAccountId(product?.out_trade_no ?: "")
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                                ),
                            ).build()
                    }
                } else {
                    null
                }
                // Null when there is no activity, no params or no client. A null result has no OK
                // code, so it takes the same retry path as a launch that returned an error.
                val billingResult1 =
                    activity?.let { billingFlowParams?.let { it1 -> billingClient?.launchBillingFlow(it, it1) } }
                if (billingResult1?.responseCode != BillingClient.BillingResponseCode.OK) {
                    LoggerFactory.getLogger().log(
                        TAG,
                        "launchBillingFlow :: code = " + billingResult1?.responseCode + " retryCountPay = " + welroVexCount
                    )
                    // welroVexCount starts at 1, so there are at most two retries (counts 1 and 2)
                    // and the third failure gives up. The counter is reset to 1 on success and on
                    // give-up, so the next purchase starts fresh.
                    if (welroVexCount <= 2) {
                        BillingTracker.trackRetry(
                            "pay_launchBillingFlow", billingResult1?.responseCode, welroVexCount
                        )
                        welroVexCount++

                        launchBillingFlow(billingProduct, subsChangeNeedInputDate)
                    } else {
                        welroVexCount = 1
                        // The first argument is the code as text, and it becomes "null" when the
                        // launch never ran because billingResult1 was null.
                        payCallback?.onPayResult(billingResult1?.responseCode.toString(), false)
                        ToastUtils.showResToast(R.string.payment_error)
                        payCallback?.onPayFinished()
                    }
                } else {
                    welroVexCount = 1

                    // OK here only means the purchase screen opened; the purchase itself arrives
                    // later through onPurchasesUpdated.
                    payCallback?.onPayResult(billingResult1.responseCode.toString(), true)
                }

            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                // This path does not change welroVexCount; it reconnects and then runs the whole
                // launch again.
                retryBillingConnection("pay_querySkuDetailsAsync", billingResult.responseCode) {
                    launchBillingFlow(billingProduct, subsChangeNeedInputDate)
                }
            } else {
                LoggerFactory.getLogger().log(
                    TAG,
                    "querySkuDetailsAsync :: code = " + billingResult.responseCode + " retryCountPay = " + welroVexCount
                )
                // Uses the same two-retry limit as the launch branch. Example: the counter goes 1
                // to 2 to 3, and the third failed query sees 3 > 2, resets and reports false.
                if (welroVexCount <= 2) {
                    BillingTracker.trackRetry(
                        "pay_querySkuDetailsAsync", billingResult.responseCode, welroVexCount
                    )
                    welroVexCount++

                    launchBillingFlow(billingProduct, subsChangeNeedInputDate)
                } else {
                    welroVexCount = 1
                    payCallback?.onPayResult(billingResult.responseCode.toString(), false)
                    ToastUtils.showResToast(R.string.payment_error)
                    payCallback?.onPayFinished()
                }
            }
        }
    }

    /**
     * Entry point of the purchase scan. Its callback always calls queryPurchasesInApp, so one call
     * scans both product types. consumePurchase also calls it once its retries run out.
     */
    fun queryPurchasesSubs() {
        if (!isReady()) {
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { responseCode: BillingResult, purchasesResult: List<Purchase> ->
            this.onSubsPurchasesResult(responseCode, purchasesResult)
        }
    }

    /**
     * Can be called alone to scan only one-time products; a result with nothing to hand over ends
     * in onWelroVexEnd(false).
     */
    fun queryPurchasesInApp() {
        if (!isReady()) {
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult: BillingResult, purchasesResult: List<Purchase> ->
            this.onInAppPurchasesResult(billingResult, purchasesResult)
        }
    }

    private fun onSubsPurchasesResult(
        responseCode: BillingResult,
        purchasesResult: List<Purchase>
    ) {
        LoggerFactory.getLogger().d(
            TAG,
            "queryPurchasesAsync SUBS :: responseCode = " + responseCode.responseCode + "--purchasesResult = " + purchasesResult
        )

        // Whatever the outcome, the in-app query runs next. Only that step reports onWelroVexEnd,
        // so one subs-then-in-app scan ends with at most one onWelroVexEnd(false).
        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK &&
            purchasesResult.isNotEmpty() &&
            hasUnacknowledgedPurchase(purchasesResult)
        ) {
            // The whole list is passed on, acknowledged entries included; handlePurchases raises
            // no callback for those.
            handlePurchases(
                responseCode.responseCode,
                purchasesResult,
            )
        }

        queryPurchasesInApp()
    }

    private fun onInAppPurchasesResult(
        responseCode: BillingResult,
        purchasesResult: List<Purchase>
    ) {
        LoggerFactory.getLogger().d(
            TAG,
            "queryPurchasesAsync INAPP :: responseCode = " + responseCode.responseCode + "--purchasesResult = " + purchasesResult
        )

        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK &&
            purchasesResult.isNotEmpty() &&
            hasUnacknowledgedPurchase(purchasesResult)
        ) {
            handlePurchases(
                responseCode.responseCode,
                purchasesResult,
            )
        } else {
            // Reached when the query failed, returned nothing, or returned only purchases that are
            // pending or already acknowledged.
            payCallback?.onWelroVexEnd(false)
        }
    }

    // 拉取商品信息

    fun querySkuDetails(
        skuList: List<String>,
        isSubs: Boolean?,
        callback: ((success: Boolean, responseCode: Int, skuDetails: Map<String, BillingProduct>) -> Unit)?
    ) {
        // Checks the cache first. The JSON saved under save_sku_details is parsed back into a map
        // keyed by product id. If that map covers every requested id, the callback receives it at
        // once and no query is made.
        val saveSkuDetails = StorageManager2.defaultCache.getString("save_sku_details", "")
        val type = object : TypeToken<Map<String, BillingProduct>>() {}.type
        val skuDetails =
            JsonUtils.fromJsonType<Map<String, BillingProduct>>(saveSkuDetails, type)

        // Example: the cache holds a and b. A request for [a] is answered from the cache; a
        // request for [a, c] goes to Play.
        if (!skuDetails.isNullOrEmpty() && hasAllSkuDetails(skuList, skuDetails)) {
            callback?.invoke(true, BillingClient.BillingResponseCode.OK, skuDetails)
            LoggerFactory.getLogger().d(TAG, "getSkuList :: 缓存的skuDetails = $skuDetails")
            return
        }

        if (!isReady()) return
        // These early returns invoke no callback, so the caller gets no answer when the client is
        // not ready or the list is empty and nothing is cached.
        if (skuList.isEmpty()) return

        // Every id is queried with the same product type, chosen by isSubs.
        val productList: MutableList<QueryProductDetailsParams.Product> =
            ArrayList(skuList.size)

        for (sku in skuList) {
            QueryProductDetailsParams.Product.newBuilder().setProductId(sku ?: "")
                .setProductType(if (isSubs == true) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build().also(productList::add)
        }

        // Each call makes a fresh map. A retry calls querySkuDetails again, which builds a new
        // one.
        val result = mutableMapOf<String, BillingProduct>()
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        ) { billingResult: BillingResult, dataList: List<ProductDetails> ->
            this.onSkuDetailsResult(
                result,
                callback,
                skuList,
                isSubs,
                billingResult,
                dataList,
            )
        }
    }

    /**
     * Returns true when every id is a key. A null map never fails the test, and an empty skuList
     * always passes.
     */
    private fun hasAllSkuDetails(skuList: List<String>, skuDetails: Map<String, BillingProduct>?): Boolean {
        for (sku in skuList) {
            if (skuDetails != null && !skuDetails.containsKey(sku)) {
                return false
            }
        }
        return true
    }

    /**
     * On success each returned product becomes a BillingProduct holding only price text, micros
     * and currency. Ids that Play did not return are absent, and this map overwrites the cache, so
     * the cache holds only the latest successful query.
     */
    private fun onSkuDetailsResult(
        result: MutableMap<String, BillingProduct>,
        callback: ((success: Boolean, responseCode: Int, skuDetails: Map<String, BillingProduct>) -> Unit)?,
        skuIds: List<String>,
        isSubs: Boolean?,
        billingResult: BillingResult,
        dataList: List<ProductDetails>,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && dataList.size > 0) {
            skuRetryCount = 1

            for (product in dataList) {
                val skuProductTemp = BillingProduct()

                // A product whose type matches but has no matching offer details still gets an
                // entry, with every price field null.
                if (product.productType == BillingClient.ProductType.INAPP && product.oneTimePurchaseOfferDetails != null) {
                    skuProductTemp.price = product.oneTimePurchaseOfferDetails?.formattedPrice
                    skuProductTemp.price_amount_micros = product.oneTimePurchaseOfferDetails?.priceAmountMicros
                    skuProductTemp.price_currency_code = product.oneTimePurchaseOfferDetails?.priceCurrencyCode
                } else if (product.productType == BillingClient.ProductType.SUBS && product.subscriptionOfferDetails != null) {
                    // A subscription's price is taken from the first pricing phase of its first
                    // offer.
                    skuProductTemp.price = product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    skuProductTemp.price_amount_micros = product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros
                    skuProductTemp.price_currency_code = product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
                }

                result[product.productId] = skuProductTemp
            }

            LoggerFactory.getLogger().d(TAG, "getSkuList :: skuDetails = $result")
            StorageManager2.defaultCache.putString(
                "save_sku_details",
                JsonUtils.toJson(result)
            )
            callback?.invoke(true, billingResult.responseCode, result)
        } else {
            LoggerFactory.getLogger().d(
                TAG,
                "querySkuDetailsAsync :: code = " + billingResult.responseCode + " retryCountGetSkuList = " + skuRetryCount
            )
            // Same scheme as welroVexCount: two retries, then the callback gets false with
            // whatever is in result.
            if (skuRetryCount <= 2) {
                BillingTracker.trackRetry(
                    "getSkuList", billingResult.responseCode, skuRetryCount
                )
                skuRetryCount++

                querySkuDetails(skuIds, isSubs, callback)
            } else {
                skuRetryCount = 1
                // result is always empty here, because only the success branch above fills it.
                callback?.invoke(false, billingResult.responseCode, result)
            }
        }
    }

    /**
     * Counts only purchases that are PURCHASED and not acknowledged; pending and unspecified
     * purchases never make this true.
     */
    private fun hasUnacknowledgedPurchase(purchasesList: List<Purchase>): Boolean {
        var test = 0
        for (p in purchasesList) {
            if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!p.isAcknowledged) {
                    test++
                }
            }
        }
        return test > 0
    }

    /**
     * For each purchase it builds a LocalPurchase and reads the trade number back from the account
     * identifiers. Acknowledged purchases raise no callback. Pending purchases are also
     * unacknowledged, so this method reports them as well.
     */
    fun handlePurchases(responseCode: Int, purchases: List<Purchase>?) {
        LoggerFactory.getLogger()
            .i(TAG, "handlePurchase :: responseCode = $responseCode--purchases = $purchases")

        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                val selectPurchase = LocalPurchase().apply {
                    orderId = purchase.orderId
                    isAcknowledged = purchase.isAcknowledged
                    state = mapPurchaseState(purchase)
                    token = purchase.purchaseToken
                    // Only the first product id of a purchase is kept.
                    sku = purchase.products[0]
                }

                // 取出付款成功后设置的交易流水【等于】点击购买传入的交易流水
                val outTradeNo = purchase.accountIdentifiers?.let {
                    // Example: a subscription bought here has its trade number in the profile id,
                    // which is used. A one-time purchase has an empty profile id, so its account
                    // id is used.
                    if (StringUtils.isEmpty(it.obfuscatedProfileId)) it.obfuscatedAccountId else it.obfuscatedProfileId
                }

                // With no current product, product?.out_trade_no is null, so any purchase that
                // carries a trade number becomes HISTORY. A purchase whose trade number is also
                // null then fails the next test and raises no callback.
                if (selectPurchase.isAcknowledged == false && product?.out_trade_no != outTradeNo) {
                    // 订单号跟当前发起支付的不一样，属于补单
                    val historyProduct = BillingProduct()
                    // 商品ID
                    historyProduct.product_id = purchase.products[0]
                    historyProduct.out_trade_no = outTradeNo
                    payCallback?.onPurchaseQueried(
                        responseCode,
                        selectPurchase,
                        historyProduct,
                        PurchaseSource.HISTORY
                    )
                } else if (selectPurchase.isAcknowledged == false && product != null) {
                    product?.let {
                        payCallback?.onPurchaseQueried(
                            responseCode,
                            selectPurchase,
                            it,
                            PurchaseSource.CURRENT
                        )
                    }
                }
            }
        } else {
            product?.let {
                payCallback?.onPurchaseQueried(
                    responseCode,
                    null,
                    it,
                    PurchaseSource.CURRENT
                )
            }
        }

    }

    /**
     * The client's purchase listener, set in init. handlePurchases runs first for every code, so a
     * cancel or error with a null list still sends onPurchaseQueried for the current product with
     * a null purchase, before onPayError.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // 回调可能为空（既没有新购买，也没有已经购买的）
        handlePurchases(billingResult.responseCode, purchases)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // The error text is the numeric code with user_canceled appended, and it is
                // reported as not to be reported (false).
                payCallback?.onPayError(billingResult.responseCode.toString() + "user_canceled", false)
                ToastUtils.showResToast(R.string.payment_cancel)
                payCallback?.onPayFinished()
            }

            // Nothing is needed here, since handlePurchases has already passed the purchase on.
            BillingClient.BillingResponseCode.OK -> {
            }

            else -> {
                payCallback?.onPayError(billingResult.responseCode.toString(), false)
                ToastUtils.showResToast(R.string.payment_error)
                payCallback?.onPayFinished()
            }
        }
    }

    /**
     * 消耗商品
     */
    fun consumePurchase(purchase: LocalPurchase?, data: BillingProduct, source: PurchaseSource?) {
        // Only purchases in the PURCHASED state are consumed. Null or pending purchases return
        // silently, and so does a call made while the client is not ready.
        if (!isReady()) return

        LoggerFactory.getLogger().d(TAG, "consumeSku :: purchase = $purchase")
        if (purchase == null) return
        if (purchase.state != LocalPurchase.PurchaseState.PURCHASED) return

        // Consumption runs 500 ms after the call.
        ThreadUtils.postDelayed(500) {
            billingClient?.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.token ?: "").build()
            ) { billingResult: BillingResult, _: String ->
                LoggerFactory.getLogger().d(

                    TAG,
                    "consumeAsync :: result = " + billingResult.responseCode,
                )
                // Reported for every result, failures that will be retried included, so the
                // callback can see the same purchase more than once.
                payCallback?.onPurchaseConsumed(billingResult.responseCode, purchase, data, source)
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        consumeRetryCount = 1
                    }

                    // Reconnects and consumes again without changing consumeRetryCount.
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                        retryBillingConnection("consumeAsync", billingResult.responseCode) {
                            consumePurchase(purchase, data, source)
                        }
                    }

                    else -> {
                        LoggerFactory.getLogger().d(
                            TAG,
                            "consumeAsync :: result = " + billingResult.responseCode + " retryCountConsume = " + consumeRetryCount
                        )
                        if (consumeRetryCount <= 2) {
                            BillingTracker.trackRetry(
                                "consumeAsync", billingResult.responseCode, consumeRetryCount
                            )
                            consumeRetryCount++

                            consumePurchase(purchase, data, source)
                        } else {
                            // After the third failure the counter resets and a full
                            // subs-then-in-app scan runs. Through that scan the purchase can come
                            // back through onPurchaseQueried if it is still unacknowledged.
                            consumeRetryCount = 1

                            queryPurchasesSubs()
                        }
                    }
                }
            }
        }
    }

    override fun isReady(): Boolean {
        return billingClient?.isReady == true
    }

    /**
     * Calls startConnection up to twice and tracks each attempt with its count. action runs from
     * the listener when a setup returns OK. The loop ends after the second attempt, or earlier if
     * isSuccess is already true when the while test runs.
     */
    private fun retryBillingConnection(
        tag: String,
        code: Int?,
        action: () -> Unit
    ) {
        var isSuccess = false
        var retryCount = 1
        do {
            try {
                BillingTracker.trackRetry(
                    tag,
                    code,
                    retryCount
                )
                billingClient?.startConnection(object :
                    BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The BillingClient is ready. You can query purchases here.
                            LoggerFactory.getLogger()
                                .d(
                                    TAG,
                                    "retryBillingServiceConnection :: onBillingSetupFinished success"
                                )
                            isSuccess = true
                            action()
                        } else {
                            LoggerFactory.getLogger()
                                .d(
                                    TAG,
                                    "retryBillingServiceConnection :: onBillingSetupFinished error result = " + billingResult.responseCode
                                )
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        LoggerFactory.getLogger()
                            .d(TAG, "retryBillingServiceConnection :: onBillingServiceDisconnected")
                    }
                })
            } catch (e: Exception) {
                // Only the exception message is logged, and the loop goes on to its next attempt.
                e.message?.let { LoggerFactory.getLogger().e(TAG, it) }
            }
        } while (++retryCount <= 2 && !isSuccess)
    }

    /**
     * Can be set before or after init; each callback goes to whatever callback is set at the
     * moment it fires.
     */
    fun setPayCallback(callback: PayCallback?) {
        payCallback = callback
    }

    /**
     * Must run before the other calls can work. It builds the client from the activity's base
     * context, with pending one-time purchases enabled, and then connects.
     */
    fun init() {
        LoggerFactory.getLogger().d(TAG, "init ::")
        billingClient = activity?.baseContext?.let {
            BillingClient.newBuilder(it)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .build()
        }

        startConnect()
    }

    /**
     * Reports readiness through onPayReady. On a setup error or a disconnect it reports false and
     * starts retryBillingConnection with an empty action, so a later successful reconnect never
     * sends onPayReady(true).
     */
    fun startConnect() {
        billingClient?.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    LoggerFactory.getLogger()
                        .d(TAG, "startConnect :: onBillingSetupFinished success")
                    payCallback?.onPayReady(true)
                } else {
                    LoggerFactory.getLogger()
                        .d(
                            TAG,
                            "startConnect :: onBillingSetupFinished error result = " + billingResult.responseCode
                        )
                    payCallback?.onPayReady(false)

                    retryBillingConnection("startConnect", billingResult.responseCode, {})
                }
            }

            override fun onBillingServiceDisconnected() {
                LoggerFactory.getLogger().d(TAG, "startConnect :: onBillingServiceDisconnected")
                payCallback?.onPayReady(false)
                retryBillingConnection("startConnect", 0, {})
            }
        })
    }

    /**
     * Maps purchaseState 0, 1 and 2 to the local enum, and any other value to null.
     * consumePurchase refuses a null state because it is not PURCHASED.
     */
    private fun mapPurchaseState(purchase: Purchase): LocalPurchase.PurchaseState? {
        return when (purchase.purchaseState) {
            0 -> LocalPurchase.PurchaseState.UNSPECIFIED_STATE
            1 -> LocalPurchase.PurchaseState.PURCHASED
            2 -> LocalPurchase.PurchaseState.PENDING
            else -> null
        }
    }

    /**
     * Ends the connection but keeps the client, so isReady turns false afterwards and the methods
     * that check it return early.
     */
    fun destroy() {
        LoggerFactory.getLogger().d(TAG, "destroy ::")
        billingClient?.endConnection()
    }
}
