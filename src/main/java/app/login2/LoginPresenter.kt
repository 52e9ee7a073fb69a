/*
 * Turns login-screen actions into PhoneAuthService requests and hands every asynchronous reply
 * back to LoginView through ThreadUtils.runOnUiThread. Each request first switches the view's
 * loading state on, and the captcha path clears it in both its result and error callbacks.
 */
package app.login2

import threading.ThreadUtils
import app.common.util.ToastUtils
import login3.logger
import app.login3.PhoneAuthService
import app.login4.LoginScene
import com.quararo.login.api.R

class LoginPresenter constructor(val view: LoginView, val repo: PhoneAuthService) {

    private val TAG = LoginPresenter::class.java.simpleName

    /**
     * Whatever result arrives is handed to setCountryList, whatever the isOk flag says.
     */
    fun loadCountryList(simCountryIso: String) {
        view.setLoading(true)
        repo.fetchCountryList(simCountryIso) { isOk, result, _ ->
            ThreadUtils.runOnUiThread {
                view.setCountryList(result)
            }
        }
    }

    fun sendCaptcha(phoneArea: String, phone: String, shortName: String, action: LoginScene) {
        logger.info(TAG, "sendCaptcha :: phoneArea = $phoneArea, phone = $phone, action = $action")
        // The number sent to the service is the area code and local number joined with no
        // separator, so "44" and "5550100" give "445550100"; the area code and short name are also
        // passed on their own.
        val concatPhone = phoneArea + phone
        view.setLoading(true)
        repo.sendCaptcha(
            concatPhone,
            phoneArea,
            shortName,
            action.value,
            { success, response, errorHint ->
                ThreadUtils.runOnUiThread {
                    view.setLoading(false)
                    if (success) {
                        ToastUtils.showResToast(R.string.code_send)
                        // Only the local number, not the joined one, goes to the next step along
                        // with the scene.
                        view.goNext(phone, action)
                    } else {
                        // A failed send with a blank hint changes nothing on screen except hiding
                        // the loading state.
                        if (errorHint.isNotBlank()) {
                            view.phoneNumberError(errorHint)
                        }
                    }
                }
            },
            { errorMsg, errorCode ->

                ThreadUtils.runOnUiThread {
                    view.setLoading(false)
                    // This one error code goes to otherLogin with the joined number and skips the
                    // generic errorHint below.
                    if (errorCode == 61_063) {
                        view.otherLogin(errorMsg, concatPhone)
                        return@runOnUiThread
                    }
                    view.errorHint(errorMsg)
                }


            }

        )
    }
}
