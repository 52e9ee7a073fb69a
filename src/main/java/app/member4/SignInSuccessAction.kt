/*
 * Turns a sign-in response into one callback call: (true, response.data) on success, otherwise
 * (false, null) whatever the server code or message.
 */
package app.member4

import request.ApiResponse
import com.core.common.bean.member.SignInResult

internal class SignInSuccessAction(private val success : Boolean , private val callback : (Boolean, SignInResult?) -> Unit , private val response: ApiResponse<SignInResult>) : Function0<Unit> {
    
 override fun invoke() {
        if (success) {
            callback?.let { callback->
                callback(true , response.data)
            }
        } else {
            callback?.let { callback->
                callback(false , null)
            }
        }
    }
}
