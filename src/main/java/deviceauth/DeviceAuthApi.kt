/*
 * Wraps the login-related HTTP calls: device-ID login, two third-party logins, a callback
 * registration and a fetch of a device-auth switch. Each method builds a service from
 * ApiClient.instance, sends one request with enqueueWithResult and turns the outcome into a
 * (success, data) callback. The three login methods also send readable error text to an optional
 * onError hook and record an ApmService event when the request fails. The methods share no state,
 * so they can be called in any order.
 */
package deviceauth

import android.os.Build
import android.text.TextUtils
import network.ApiClient
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import app.network2.enqueueWithResult
import app.setup.LoginFeature
import app.storage.StorageManager2
import v4.StringUtils
import app.util2.AesUtil
import app.util2.DeviceInfo
import com.ralnevan.core.ApmService
import com.core.common.bean.login.CallbackRegisterBean
import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.request.CallbackRegisterRequest
import com.core.common.bean.login.request.DeviceAuthRequest

class DeviceAuthApi {

    companion object {
        /**
         * Class simple name, used as the log tag in deviceAuth.
         */
        private val TAG = DeviceAuthApi::class.java.simpleName
    }

    fun deviceAuth(cb: (Boolean, LoginBean?) -> Unit, onError: ((text: String) -> Unit)?) {
        val deviceId: String = DeviceInfo.getAndroidId(CommonUtils2.getAppContext())
        // Read from a cache under a fixed key; it may be null when nothing was saved.
        val googleAdId: String? = StorageManager2.getNotClearCache().getString("save_google_ad_id")
        LoginFeature.getLoginFeature().info(TAG, "androidId = $deviceId :: googleAdId = $googleAdId")
        ApmService.getEventService().track("deviceAuth") {
            this["androidId"] = deviceId
            this["googleAdId"] = googleAdId ?: ""
        }

        // Prefer the Android ID, fall back to the Google advertising ID
        val adId: String? = if (TextUtils.isEmpty(deviceId)) googleAdId else deviceId
        // Whole seconds since the epoch; integer division drops milliseconds, so 42,999 ms gives
        // 42.
        val timestamp: Long = System.currentTimeMillis() / 1000
        // Plaintext is the chosen id, an underscore and the seconds timestamp, so "abc" at 42
        // becomes "abc_42"; a null adId is concatenated as the text "null".
        val adIdEncrypt: String? = AesUtil.encrypt(adId + "_" + timestamp, AesUtil.CryptoKeyType.MEMBER)
        // The request carries the plain id, the same timestamp used in the ciphertext, the
        // encrypted value and the device model.
        ApiClient.instance.service(ArouterNavigator :: class.java).deviceAuth(
            DeviceAuthRequest(
                adId, timestamp, adIdEncrypt, model = Build.MODEL
            )
        ).enqueueWithResult {
                setSuccessCallback { _, data -> cb(true, data) }
                // cb always gets (false, null) first; onError runs only when the server result
                // carries non-null error text, and `also` is used just for that side effect.
                setErrorCallback { _, result -> cb(false, null) ; result?.error.also { if (it != null) onError?.invoke(it) }  }
                // On a transport failure, cb is told first, then onError gets text built from the
                // throwable, and an event is tracked even when e is null, where the message
                // becomes the string "null".
                setFailureCallback { _, e -> cb(false, null) ;
                    if (e != null) onError?.invoke(
                        ApiErrorHandler.getThrowableText(
                            CommonUtils2.getAppContext(),
                            e
                        )
                    )
                    ApmService.getEventService().track("deviceAuth") {
                        this["result"] = "onFailure"
                        this["errorMessage"] = e?.message.toString()
                    }
                }
            }
    }

    /**
     * Same callback contract as deviceAuth, but the only request argument is action and the
     * failure event is named "fakebookAuth".
     */
    fun fakebookAuth(action: String, cb: (Boolean, LoginBean?) -> Unit, onError: ((text: String) -> Unit)?) {
        ApiClient.instance.service(FakebookAuthService::class.java).fakebookAuth(action)
            .enqueueWithResult {
                setSuccessCallback { _, data -> cb(true, data) }
                setErrorCallback { _, result -> cb(false, null) ; result?.error.also { if (it != null) onError?.invoke(it) }  }
                setFailureCallback { _, e -> cb(false, null) ;
                    if (e != null) onError?.invoke(
                        ApiErrorHandler.getThrowableText(
                            CommonUtils2.getAppContext(),
                            e
                        )
                    )
                    ApmService.getEventService().track("fakebookAuth") {
                        this["result"] = "onFailure"
                        this["errorMessage"] = e?.message.toString()
                    }
                }
            }
    }

    /**
     * cb is optional, and false is passed to enqueueWithResult where the login calls use its
     * default; errors and failures both reduce to (false, null) with no error text.
     */
    fun callbackRegister(firstFlag: Boolean?, secondFlag: Boolean?, firstValue: String?, secondValue: String?, thirdValue: String?, cb: ((Boolean, CallbackRegisterBean?) -> Unit)?) {
        ApiClient.instance.service(ArouterNavigator :: class.java).callbackRegister(
            CallbackRegisterRequest(firstFlag, secondFlag, firstValue, secondValue, thirdValue)
        ).enqueueWithResult(false) {
            setSuccessCallback { _, data -> cb?.invoke(true, data) }
            setErrorCallback { _, result -> cb?.invoke(false, null) }
            setFailureCallback { _, e -> cb?.invoke(false, null) }
        }
    }

    /**
     * Same reduced contract as callbackRegister, but cb is required.
     */
    fun fetchDeviceAuthSwitch(cb: (Boolean, DeviceAuthSwitchBean?) -> Unit) {
        ApiClient.instance.service(ArouterNavigator :: class.java).deviceAuthSwitch() .enqueueWithResult(false) {
                setSuccessCallback { _, data -> cb(true, data) }
                setErrorCallback { _, result -> cb(false, null) }
                setFailureCallback { _, e -> cb(false, null) }
            }
    }

    fun googleAuth(
        code: String,
        id: String,
        phone: String,
        action: String,
        cb: (Boolean, LoginBean?) -> Unit,
        onError: ((text: String) -> Unit)?,
    ) {
        // Only code, id and action are sent; phone is used only to pick auth_type in the failure
        // event.
        ApiClient.instance.service(AgoraPresenter :: class.java).googleAuth(code, id, action).enqueueWithResult {
                setSuccessCallback { _, data -> cb(true, data) }
                setErrorCallback { _, result -> cb(false, null) ; result?.error.also { if (it != null) onError?.invoke(it) } }
                setFailureCallback { _, e -> cb(false, null) ;
                    if (e != null) onError?.invoke(
                        ApiErrorHandler.getThrowableText(
                            CommonUtils2.getAppContext(),
                            e
                        )
                    )
                    ApmService.getEventService().track("googleAuth") {
                        this["code"] = code
                        this["id"] = id
                        this["result"] = "onFailure"
                        this["errorMessage"] = e?.message.toString()
                        // "1" when phone is empty, otherwise "2".
                        this["auth_type"] = if (StringUtils.isEmpty(phone)) "1" else "2"
                    }
                }
            }
    }
}
