/*
 * Passes the success flag and response unchanged to OnlineSwitchSuccessAction, posted to the UI
 * thread, so the response is read and the callback is called there.
 */
package app.member4

import threading.ThreadUtils
import request.ApiResponse
import com.core.common.bean.member.response.OnlineSwitchBean

internal class OnlineSwitchResponseHandler(private val callback : (Boolean, OnlineSwitchBean?) -> Unit) : Function2<Boolean, ApiResponse<OnlineSwitchBean>, Unit> {
    
			 override fun invoke(success: Boolean, response: ApiResponse<OnlineSwitchBean>) {
        ThreadUtils.runOnUiThread(
            OnlineSwitchSuccessAction(success , callback , response)
        )
    }
}
