/*
 * Defines the callback-based contract for phone login: fetching country codes, requesting a
 * captcha, and logging in with it; each callback takes a success flag, the payload or null, and an
 * error text.
 */
package app.login3

import com.core.common.bean.login.CountryListBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.SendCaptchaResponse

interface PhoneAuthService {
    fun fetchCountryList(
        simCountryIso: String,
        callback: ((Boolean, CountryListBean?, String) -> Unit)?
    )

    /**
     * 请求服务器获取验证码
     */
    fun sendCaptcha(
        phone: String,
        phoneArea: String,
        shortName: String,
        action: String,
        callback: ((Boolean, SendCaptchaResponse?, String) -> Unit)?,
        onError: ((String, Int) -> Unit)?,
    )
    fun loginWithPhone(
        phone: String,
        captcha: String,
        action: String,
        callback: ((Boolean, LoginBean?, String) -> Unit)?,
        onFailure: ((String) -> Unit)?,
    )
}
