/*
 * Reports an online-switch response to the callback: (true, response.data) when the request
 * succeeded, otherwise (false, null).
 */
package app.member4

import request.ApiResponse
import com.core.common.bean.member.response.OnlineSwitchBean

internal class OnlineSwitchSuccessAction(private val success : Boolean , private val callback : (Boolean, OnlineSwitchBean?) -> Unit , private val response : ApiResponse<OnlineSwitchBean>) : Function0<Unit> {
    
 override fun invoke() {
        if (success) {
            callback?.let { callback->
                callback(true , response.data)
            }
        } else {
            // Neither the server code nor the message is forwarded on this path, unlike the
            // gift-send path.
            callback?.let { callback->
                callback(false , null)
            }
        }
    }
}
