/*
 * Implements the phone login contract over AuthApi by turning each Async response into callback
 * calls. Each method builds the API from ApiClient, starts the request and logs the outcome. For
 * captcha and login it also records start, onResponse and onFailure events under one event name.
 * The phone number is AES-encrypted with the MEMBER key before it is sent, and the captcha request
 * is signed with an MD5 built from the phone and a timestamp. Apart from the log tag, no state is
 * kept between calls.
 */
package app.login3

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler.getThrowableText
import app.util2.AesUtil as AESUtil
import app.util2.Md5Utils
import com.ralnevan.core.ApmService
import com.core.common.bean.login.CountryListBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.SendCaptchaResponse
import network.ApiClient
import logging.LoggerProvider

class PhoneAuthServiceImpl : PhoneAuthService{

    private val TAG = PhoneAuthServiceImpl::class.java.simpleName

    override fun fetchCountryList(
        simCountryIso: String,
        callback: ((Boolean, CountryListBean?, String) -> Unit)?
    ) {
        ApiClient.instance.create(AuthApi::class.java)
            .getCountryCodeList(simCountryIso)
            .async {

                this.onResponse { success, response ->
                    LoggerProvider.logger()
                        .i(TAG, "bind :: onResponse : success = $success, code = ${response.code()}, data = ${response.data()}, error = ${response.error()}")

                    // With a null callback the result is dropped; the error text passed on is
                    // never null and falls back to an empty string.
                    if (callback != null) {
                        callback.invoke(success, response.data(), response.error() ?: "")
                    }
                }

                // A transport failure gives the caller only false, null and an empty message; the
                // exception text goes only to the log.
                this.onFailure {
                    LoggerProvider.logger().e(TAG, "bind :: onFailure : exp = ${it.message}")

                    if (callback != null) {
                        callback.invoke(
                            false,
                            null,
                            "",
                        )
                    }
                }
            }
    }

    override fun loginWithPhone(
        phone: String,
        captcha: String,
        action: String,
        callback: ((Boolean, LoginBean?, String) -> Unit)?,
        onFailure: ((String) -> Unit)?
    ) {
        val logger = LoggerProvider.logger()
        logger.i(TAG, "login :: phone = $phone, action = $action")

        // The start event is sent before the request, so an attempt is counted even if no response
        // arrives.
        ApmService
            .getEventService()
            .track("login_phone_auth") {
                put("result", "start")
                put("action", action)
            }

        // If encryption returns null, the phone is sent as an empty string.
        ApiClient.instance.create(AuthApi::class.java)
            .phoneAuth(AESUtil.encrypt(phone, AESUtil.CryptoKeyType.MEMBER) ?: "", captcha, action)
            .async {

                this.onResponse { success, response ->
                    LoggerProvider.logger().i(TAG, "login :: onResponse : success = $success, code = ${response.code()}, error = ${response.error()}")

                    if (success) {
                        callback?.invoke(true, response.data(), "")
                    } else {
                        // The server's error text reaches the caller only for codes above 20000; a
                        // failed response with code 500, for example, gives an empty message.
                        callback?.invoke(false, null, if (response.code() > 20000) response.error() ?: "" else "")
                    }

                    ApmService
                        .getEventService()
                        .track("login_phone_auth") {
                            put("result", "onResponse")
                            put("action", action)
                            put("statusCode", response.code().toString())
                            put("error", response.error() ?: "")
                        }
                }

                this.onFailure { exp ->
                    LoggerProvider.logger().e(TAG, "login :: onFailure : exp = ${exp.message}")

                    // On a transport failure, callback and onFailure both fire in that order:
                    // first callback with an empty message, then onFailure with readable text
                    // built from the exception.
                    callback?.invoke(
                        false,
                        null,
                        "",
                    )
                    onFailure?.invoke(getThrowableText(CommonUtils2.getAppContext(), exp))

                    ApmService
                        .getEventService()
                        .track("login_phone_auth") {
                            put("result", "onFailure")
                            put("action", action)
                            put("errorMessage", exp.message?: "")
                        }
                }
            }
    }

    override fun sendCaptcha(
        phone: String,
        phoneArea: String,
        shortName: String,
        action: String,
        callback: ((Boolean, SendCaptchaResponse?, String) -> Unit)?,
        onError: ((String, Int) -> Unit)?,
    ) {
        // Seconds since the epoch, because integer division drops the milliseconds; the same
        // string is both sent and signed.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The signing input is the phone followed by the timestamp, reversed character by
        // character: phone "123" with timestamp "45" gives "54321", and its MD5 becomes the sign
        // parameter.
        val sec = (phone + timestamp).toList().reversed().joinToString("")

        val logger = LoggerProvider.logger()
        logger.i(TAG, "sendCaptcha :: phone = ${phone}, action = $action")

        // 打点
        ApmService
            .getEventService()
            .track("send_captcha") {
                put("result", "start")
                put("action", action)
                // The unhashed signing input is recorded with each send_captcha event.
                put("sec", sec)
            }

        // If the MD5 is null, the sign is empty and the request still goes out.
        val md5 = Md5Utils.getMd5OfString(sec)?: ""
        // Here the encrypted phone is passed as it is, because the API's phone parameter accepts
        // null.
        ApiClient.instance.create(AuthApi::class.java)
            .sendCaptcha(timestamp, md5, AESUtil.encrypt(phone, AESUtil.CryptoKeyType.MEMBER), phoneArea, shortName, action)
            .async {

                this.onResponse { success, response ->
                    LoggerProvider.logger().i(TAG, "sendCaptcha :: onResponse : success = $success, code = ${response.code()}, error = ${response.error()}")

                    if (success) {
                        callback?.invoke(true, response.data(), "")
                    } else if (response.code() == 61063) {
                        onError?.invoke(
                            response.error() ?: "",
                            response.code(),
                        )

                    } else {
                        // As in loginWithPhone, the error text is passed only for codes above
                        // 20000.
                        callback?.invoke(false, null, if (response.code() > 20000) response.error() ?: "" else "")
                    }

                    ApmService
                        .getEventService()
                        .track("send_captcha") {
                            put("result", "onResponse")
                            put("statusCode", response.code().toString())

                            put("action", action)
                            put("sec", sec)
                        }
                }

                this.onFailure { exp ->
                    LoggerProvider.logger().e(TAG, "sendCaptcha :: onFailure : exp = ${exp.message}")

                    callback?.invoke(
                        false,
                        null,
                        "",
                    )
                    // Here onError receives code 0, after callback has already reported false with
                    // an empty message.
                    onError?.invoke(getThrowableText(CommonUtils2.getAppContext(), exp), 0)

                    ApmService
                        .getEventService()
                        .track("send_captcha") {
                            put("result", "onFailure")
                            put("error_message", exp.message?: "")

                            put("action", action)
                            put("sec", sec)
                        }
                }
            }
    }
}
