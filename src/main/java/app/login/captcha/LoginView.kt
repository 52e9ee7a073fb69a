/*
 * Screen callbacks that LoginPresenter invokes for loading, navigation with a LoginBean, errors
 * and the resend countdown.
 */
package app.login.captcha

import com.core.common.bean.login.LoginBean

interface LoginView {
    fun setLoading(loading: Boolean)
    fun goNext(loginBean: LoginBean)
    fun errorHint(errorCode: String)
    fun clearInput()
    fun startCountDown()
    fun codeError(value: String)
}
