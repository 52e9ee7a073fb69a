/*
 * Drives the phone captcha login screen. Each method calls PhoneAuthService and, in its callback,
 * posts the view updates through ThreadUtils.postDelayed. Failures with a blank message show
 * nothing.
 */
package app.login.captcha

import app.common.util.ToastUtils
import app.login3.PhoneAuthService
import app.login4.LoginScene
import app.util2.AesUtil as AESUtil
import com.quararo.login.api.R
import logging.LoggerProvider
import threading.ThreadUtils

class LoginPresenter(val view: LoginView,
                     val repository: PhoneAuthService): CaptchaPresenter {

    private val TAG = LoginPresenter::class.java.simpleName

    override fun resendCaptcha(phoneArea: String, phone: String, shortName: String, action: LoginScene) {
        LoggerProvider.getLogger().i(TAG, "reSendCaptcha :: phone = $phone, action = $action")
        // The full number is phoneArea followed by phone, and the area is also sent on its own.
        // NoOpHandler fills the trailing (String, Int) callback and ignores it.
        repository.sendCaptcha(phoneArea + phone, phoneArea, shortName, action.value,  { success, _, msg ->
            ThreadUtils.postDelayed(runnable = {
                view.setLoading(false)
                if (success) {
                    ToastUtils.showResToast(R.string.code_send)
                    view.startCountDown()
                } else if (!msg.isBlank()) {
                    ToastUtils.showToast(msg)
                }
            })
        }, NoOpHandler)
    }

    override fun login(phone: String, captcha: String, action: LoginScene) {
        LoggerProvider.getLogger().i(TAG, "login :: phone = $phone, action = $action")
        view.setLoading(true)
        repository.loginWithPhone(phone, captcha, action.value,  {success, result, msg ->
            ThreadUtils.postDelayed(runnable = {
                view.setLoading(false)
                if (success && result != null) {
                    val encryptPhone = AESUtil.encrypt(phone, AESUtil.CryptoKeyType.MEMBER)
                    // encrypt may yield null, in which case phone becomes an empty string; goNext
                    // receives the encrypted value, not the raw number.
                    result.phone = encryptPhone ?: ""
                    view.goNext(result)
                } else if (!msg.isBlank()) {
                    view.codeError(msg)
                }
            })
        }) {
            // Separate error callback whose string reaches errorHint on the posted runnable.
            ThreadUtils.postDelayed(runnable = { view.errorHint(it) })
        }
    }

    /**
     * Function object whose invoke does nothing, used where a (String, Int) callback is required.
     */
    object NoOpHandler: (String, Int) -> Unit {
        override fun invoke(p1: String, p2: Int) {

        }
    }

}
