/*
 * Passes the success flag and response unchanged to GiftSendSuccessAction, posted to the UI
 * thread, so the response is read and the callback is called there.
 */
package app.member4

import threading.ThreadUtils
import request.ApiResponse
import com.core.common.bean.member.response.GiftSendResponse

internal class GiftSendResponseHandler(private val callback : ((Boolean, String? , GiftSendResponse?) -> Unit)?) : Function2<Boolean, ApiResponse<GiftSendResponse>, Unit> {
    
			 override fun invoke(success: Boolean, response: ApiResponse<GiftSendResponse>) {
        ThreadUtils.runOnUiThread(
            GiftSendSuccessAction(success , callback , response)
        )
    }
}
