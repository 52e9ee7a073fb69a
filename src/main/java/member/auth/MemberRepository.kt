/*
 * Wraps the AuthApi calls and logs each step through the MemberNavigator module. Each result is
 * reduced to a callback with a success flag and a message string.
 */
package member.auth

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import network.ApiClient
import com.member.bean.SetPasswordRequest
import member.nav.MemberNavigator

class MemberRepository {

    private val TAG = MemberRepository::class.java.simpleName

    // set password
    fun setPassword(
        pass1: String?,
        pass2: String?,
        cb: (success: Boolean, msg: String) -> Unit
    ) {
        MemberNavigator.instance.module.i(TAG, "setPassword :: ")
        // Builds a fresh API instance on every call. The two passwords go into the request body
        // unchanged, nulls included.
        ApiClient.create(AuthApi::class.java).setPassword(SetPasswordRequest(pass1, pass2)).async {

            onResponse { success, response ->
                MemberNavigator.instance.module.i(
                    TAG,
                    "setPassword :: onResponse : success = $success, code = ${response.code}, error = ${response.error}"
                )
                // The server error text is passed on, or an empty string when there is none.
                cb(success, response.error ?: "")
            }

            // The callback runs first with an empty message, and only then does the shared
            // ApiErrorHandler process the exception.
            onFailure { exp ->
                cb(false, "")
                ApiErrorHandler.handleException(CommonUtils2.appContext, exp)
                MemberNavigator.instance.module.i(
                    TAG, "setPassword :: onFailure : exp = ${exp.message}"
                )
            }

        }
    }

    // unregister member
    fun unregisterMember(cb: (success: Boolean, msg: String) -> Unit) {
        MemberNavigator.instance.module.i(TAG, "unRegisterMember :: ")
        // Unregistering is done through the logout endpoint; its log lines use the label
        // revokeAccountDelete.
        ApiClient.create(AuthApi::class.java).logout().async {

            onResponse { success, response ->
                MemberNavigator.instance.module.i(
                    TAG,
                    "revokeAccountDelete :: onResponse : success = $success, code = ${response.code}, error = ${response.error}"
                )
                cb(success, response.error ?: "")
            }

            onFailure { exp ->
                cb(false, "")
                ApiErrorHandler.handleException(CommonUtils2.appContext, exp)
                MemberNavigator.instance.module.i(
                    TAG, "revokeAccountDelete :: onFailure : exp = ${exp.message}"
                )
            }

        }
    }

}
