/*
 * Declares the Retrofit endpoints for the pay backend: the coin-center operation position, the
 * product list, creating a Google Play order, reporting its outcome, consuming a purchase and a
 * custom pay request. Each method returns a Call that has not yet run, wrapped in
 * ResponseBaseBean, so the caller decides whether to enqueue or execute it. Most parameters are
 * nullable, and Retrofit leaves out a @Field or @Query whose value is null.
 */
package billing.pay

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.pay.billing.bean.BillingPayResult
import com.core.pay.billing.bean.BillingProduct
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.ProductWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {
    /**
     * This is the only path that starts with a slash, so Retrofit resolves it from the root of the
     * base URL's host instead of appending it to the base path.
     */
    @GET("/v1/operation_position/coin_center")
    fun fetchCoinCenter(): Call<ResponseBaseBean<OperationPositionBean>>


    /**
     * A null query value leaves its key out of the request.
     */
    @GET("products/v1/list")
    fun listProducts(@Query("category") category: String?, @Query("sku_type") skuType: String?, @Query("page_name") pageName: String?, @Query("action") action: String?): Call<ResponseBaseBean<ProductWrapper>>

    /**
     * The googlePayProductId argument is sent under the product_extra key, so the Kotlin name
     * differs from the form key.
     */
    @FormUrlEncoded
    @POST("pays/v1/google_pay")
    fun googlePay(
        @Field("product_id") productId: String?,
        @Field("pay_price") payPrice: String?,
        @Field("price_amount_micros") priceAmountMicros: Long?,
        @Field("price_currency_code") priceCurrencyCode: String?,
        @Field("scene") scene: String?,
        @Field("box_category_id") boxCategoryId: Int?,
        @Field("product_extra") googlePayProductId: String?,
        @Field("sku_type") skuType: String?,
        @Field("page_name") pageName: String?,
        @Field("refer_scene") referScene: String?
    ): Call<ResponseBaseBean<BillingProduct>>

    /**
     * Reports the purchase outcome for out_trade_no; retry and pay_result_code go out as integers
     * when they are not null.
     */
    @FormUrlEncoded
    @POST("pays/v1/google_pay_result")
    fun googlePayResult(
        @Field("product_id") productId: String?,
        @Field("pay_price") payPrice: String?,
        @Field("out_trade_no") outTradeNo: String?,
        @Field("google_pay_id") googlePayId: String?,
        @Field("google_pay_token") googlePayToken: String?,
        @Field("google_pay_product_id") googlePayProductId: String?,
        @Field("retry") retry: Int?,
        @Field("pay_result_code") payResultCode: Int?
    ): Call<ResponseBaseBean<BillingPayResult>>

    /**
     * Sends only the purchase id, and the response data is left untyped as Any.
     */
    @FormUrlEncoded
    @POST("pays/v1/google_pay_consume")
    fun googlePayConsume(@Field("google_pay_id") googlePayId: String?): Call<ResponseBaseBean<Any>>

    /**
     * This endpoint is not form-encoded; the whole CustomPayRequest is serialized by the
     * configured converter as the request body.
     */
    @POST("pays/v1/contract_custom_pay")
    fun contractCustomPay(@Body body: CustomPayRequest?): Call<ResponseBaseBean<BillingProduct>>
}
