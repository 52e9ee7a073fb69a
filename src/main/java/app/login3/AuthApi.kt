/*
 * Declares the Retrofit endpoints of the phone login flow: sending a captcha, trading a phone and
 * captcha for a login result, and looking up country codes. All arguments go as query parameters,
 * and each call returns an Async wrapper.
 */
package app.login3

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.bean.login.CountryListBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.SendCaptchaResponse
import request.Async

interface AuthApi {
    @PUT("/auth/v1/send_captcha")
    fun sendCaptcha(
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String,
        @Query("phone") phone: String?,
        @Query("phone_area") phoneArea: String,
        @Query("area_short") areaShort: String,
        @Query("action") action: String,
    ): Async<SendCaptchaResponse>

    /**
     * Retrofit leaves out a null query value, so auth_id is sent only when it is given.
     */
    @POST("/auth/v1/phone_auth")
    fun phoneAuth(
        @Query("phone") phone: String,
        @Query("captcha") captcha: String,
        @Query("action") action: String,
        @Query("auth_id") authId: String? = null,
    ): Async<LoginBean>

    @GET("/auth/v1/country/code_list")
    fun getCountryCodeList(
        @Query("short_name") shortName: String
    ): Async<CountryListBean>
}
