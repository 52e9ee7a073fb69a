// Stand-in for Google Play Billing (com.android.billingclient), which is not rebuilt here.
// It answers unpaid: the store holds no products and no purchase completes. Only a test may put
// another Store in place (BillingClient.store) to answer as paid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)

class Purchase(
    val orderId: String?,
    val purchaseToken: String,
    val products: List<String>,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val accountIdentifiers: AccountIdentifiers?,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = BillingClient.ProductType.INAPP
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = BillingClient.ProductType.INAPP
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(
    val obfuscatedAccountId: String?,
    val obfuscatedProfileId: String?,
    val productDetailsParamsList: List<ProductDetailsParams>,
    val subscriptionUpdateParams: SubscriptionUpdateParams?,
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String, val replacementMode: Int) {
        class Builder {
            private var token = ""
            private var mode = 0
            fun setOldPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
            fun setSubscriptionReplacementMode(replacementMode: Int) = apply { mode = replacementMode }
            fun build() = SubscriptionUpdateParams(token, mode)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var account: String? = null
        private var profile: String? = null
        private var products: List<ProductDetailsParams> = emptyList()
        private var update: SubscriptionUpdateParams? = null
        fun setObfuscatedAccountId(id: String) = apply { account = id }
        fun setObfuscatedProfileId(id: String) = apply { profile = id }
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { products = list }
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = apply { update = params }
        fun build() = BillingFlowParams(account, profile, products, update)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    /** What the store answers. The default is unpaid; only tests put another one in place. */
    interface Store {
        fun productDetails(params: QueryProductDetailsParams): List<ProductDetails>
        fun launch(params: BillingFlowParams): BillingResult
        fun purchases(productType: String): List<Purchase>
        fun consume(purchaseToken: String): BillingResult
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    /**
     * This stub lacks some codes the library defines, such as FEATURE_NOT_SUPPORTED and
     * NETWORK_ERROR.
     */
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    var isReady = false
        private set

    /**
     * Setup succeeds at once and the listener runs before this returns; the library binds to the
     * Play service asynchronously, and that binding can fail or disconnect later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * This answer, and those of queryPurchasesAsync and consumeAsync, come synchronously on the
     * calling thread, while the library delivers them later through the callback.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), store.productDetails(params))
    }

    /**
     * The activity is ignored and no purchase screen shows. On OK, the purchases listener is
     * called before this returns, with every purchase the store holds of the first product's type.
     * The library instead reports only the new purchase, after the user finishes the flow.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = store.launch(params)
        if (result.responseCode == BillingResponseCode.OK) {
            val type = params.productDetailsParamsList.firstOrNull()?.productDetails?.productType ?: ProductType.INAPP
            listener?.onPurchasesUpdated(result, store.purchases(type))
        }
        return result
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), store.purchases(params.productType))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        listener.onConsumeResponse(store.consume(params.purchaseToken), params.purchaseToken)
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun enablePendingPurchases() = this
        /**
         * build accepts a missing listener and never checks pending-purchase setup, whereas the
         * library's build throws IllegalArgumentException when no listener is set or pending
         * purchases are not enabled.
         */
        fun build() = BillingClient(listener)
    }

    companion object {
        /** The unpaid store: it sells nothing, so no purchase ever completes. */
        val UNPAID: Store = object : Store {
            override fun productDetails(params: QueryProductDetailsParams) = emptyList<ProductDetails>()
            override fun launch(params: BillingFlowParams) =
                BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "billing is not available")
            override fun purchases(productType: String) = emptyList<Purchase>()
            override fun consume(purchaseToken: String) = BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
        }

        @JvmStatic
        var store: Store = UNPAID

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
