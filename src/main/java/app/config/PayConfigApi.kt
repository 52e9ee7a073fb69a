/*
 * Declares the Retrofit endpoints for pay feedback, first-pay texts, game lists, the custom pay
 * URL, the H5 zip URL and app configuration. RemoteConfigLoader builds an implementation through
 * ApiClient.create and runs some of these calls. Most methods return Async, which the caller runs
 * with execute and onSuccess/onError blocks. fetchCustomUrl instead returns a plain Retrofit Call
 * that is queued with a Callback.
 */
package app.config

import request.Async
import retrofit2.http.GET as f_2
import retrofit2.http.POST
import retrofit2.http.Query as t
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.PayFeedbackConfigBean
import com.quararo.config.bean.FirstPayConfigBean
import com.quararo.config.bean.AppConfiguration
import com.quararo.config.bean.GameListBean
import com.quararo.config.bean.H5ZipBean
import com.quararo.config.bean.TargetPayConfig
import app.common.util.CommonUtils2 as CommonUtils
import retrofit2.Call

interface PayConfigApi {
    /**
     * fetch pay feedback config
     */
    @f_2("v1/feedback/categories")
    fun fetchPayFeedbackCategories(
        @t("category") category: String = "Pay"
    ): Async<PayFeedbackConfigBean>

    /** sends the pay feedback reason [categoryId] */
    @POST("v1/feedback/submit")
    fun submitPayFeedback(@t("category_id") categoryId: Int?): Async<Any>

    /** the first-charge pops' texts per scene and the avatars of waiting anchors */
    @f_2("pays/v1/first_pay_config")
    fun fetchFirstPayConfig(): Async<FirstPayConfigBean>

    /**
     * fetch game list
     */
    @f_2("/v1/api/game_list")
    fun fetchGameListByType(
        @t("game_list_type") gameListType: Int?
    ): Async<GameListBean>


    /**
     * Kotlin evaluates areaShort's default, CommonUtils.getSimCountry(), again on every call that
     * omits it. Paths that start with "/" resolve against the host root rather than the base URL's
     * path.
     */
    @f_2("/auth/v1/get_custom_url")
    fun fetchCustomUrl(
        @t("scene") scene: String?,
        @t("extra") extra: String? = null,
        @t("area_short") areaShort: String = CommonUtils.getSimCountry()
    ): Call<ResponseBaseBean<TargetPayConfig>>

    /**
     * fetch h5 dist zip url
     */
    @f_2("/v1/device/h5_dist_zip_url")
    fun fetchH5DistZipUrl(
        @t("local_url") localUrl: String?
    ): Async<H5ZipBean>

    /*获取静态配置*/
    @f_2("members/v1/config/static")
    fun fetchStaticConfig(): Async<AppConfiguration>

    /*获取配置*/
    @f_2("members/v1/getcfg")
    fun fetchConfig(): Async<AppConfiguration>
}
