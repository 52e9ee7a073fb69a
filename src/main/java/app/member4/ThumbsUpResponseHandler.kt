/*
 * Sends a thumbs-up response, according to its success flag, to ThumbsUpSuccessAction or
 * ThumbsUpFailureAction on the UI thread, and shows the server message as a toast for one error
 * code.
 */
package app.member4

import threading.ThreadUtils
import v4.StringUtils
import app.common.util.ToastUtils
import request.ApiResponse
import com.core.common.bean.member.ThumbsUpBean

internal class ThumbsUpResponseHandler(private val callback: (Boolean, ThumbsUpBean?) -> Unit) : Function2<Boolean, ApiResponse<ThumbsUpBean>, Unit> {
    
			 override fun invoke(success: Boolean, response: ApiResponse<ThumbsUpBean>) {

        if (success) {
            ThreadUtils.runOnUiThread(ThumbsUpSuccessAction(callback, response))
        } else {
            // The failure callback is only queued here, so the toast below may appear before the
            // caller learns of the failure.
            ThreadUtils.runOnUiThread(ThumbsUpFailureAction(callback))
            // Show the server's message for this error code
            if (response?.code == 50001 && !StringUtils.isEmpty(response?.message)) {
                ToastUtils.showToast(response?.message)
            }
        }
    }
}
