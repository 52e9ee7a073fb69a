/*
 * Contract for resending a login captcha and logging in with it; LoginPresenter implements it.
 */
package app.login.captcha

import app.login4.LoginScene

interface CaptchaPresenter {

    fun resendCaptcha(phoneArea: String, phone: String, shortName: String, action: LoginScene)

    fun login(phone: String, captcha: String, action: LoginScene)

}
