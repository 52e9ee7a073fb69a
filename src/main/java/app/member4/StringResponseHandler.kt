/*
 * Splits a string response on the success flag, posting StringSuccessAction or StringFailureAction
 * to the UI thread; a failure may also show a toast.
 */
package app.member4

import threading.ThreadUtils
import v4.StringUtils
import app.common.util.ToastUtils
import request.ApiResponse

internal class StringResponseHandler(private val callback: (Boolean, String?) -> Unit) : Function2<Boolean, ApiResponse<String>, Unit> {
    
			 override fun invoke(success: Boolean, response: ApiResponse<String>) {
        if (success) {

            ThreadUtils.runOnUiThread(
                StringSuccessAction(callback , response)
            )
        } else {
            ThreadUtils.runOnUiThread(
                StringFailureAction(callback)
            )
            // Show the server's message for this error code
            if (response?.code == 50001 && !StringUtils.isEmpty(response?.message)) {
                ToastUtils.showToast(response?.message)
            }
        }
    }
}
