/*
 * On the UI thread, maps a gift-send response to the callback: success gives (true, null, data),
 * failure gives (false, message or null, null).
 */
package app.member4

import request.ApiResponse
import com.core.common.bean.member.response.GiftSendResponse

internal class GiftSendSuccessAction(private val success : Boolean, private val callback : ((Boolean, String? , GiftSendResponse?) -> Unit)? , private val response: ApiResponse<GiftSendResponse>) : Function0<Unit> {
    
			 override fun invoke() {
        if (success) {
            callback?.let { callback->
                callback(true , null , response.data)
            }
        } else {
            callback?.let { callback->
                // The server message is only passed on for this error code
                callback(false , if (response.code == 500100) response.message else null, null)
            }
        }
    }
}
