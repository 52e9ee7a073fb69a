package app.member4

import threading.ThreadUtils
import v4.StringUtils
import app.common.util.ToastUtils
import request.ApiResponse

internal class StringResponseHandler(private val callback: (Boolean, String?) -> Unit) : Function2<Boolean, ApiResponse<String>, Unit> {
    
			 override fun invoke(p1: Boolean, it: ApiResponse<String>) {
        if (p1) {

            ThreadUtils.runOnUiThread(
                StringSuccessAction(callback , it)
            )
        } else {
            // Failure is queued for the UI thread first; the toast then appears only for code
            // 50001 with a non-empty message.
            ThreadUtils.runOnUiThread(
                StringFailureAction(callback)
            )
            // Show the server's message for this error code
            if (it?.code == 50001 && !StringUtils.isEmpty(it?.message)) {
                ToastUtils.showToast(it?.message)
            }
        }
    }
}
