/*
 * Converts a thrown error into readable text through ApiErrorHandler and posts it inside an
 * ApiResult to VoidRequestErrorTask, so the callback receives (false, text).
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import threading.ThreadUtils

class VoidRequestError(private val callback: (Boolean, String?) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ApiResult().apply {
            error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        }.also {
            // Here it is the ApiResult just built, so the task reads the error text set above.
            ThreadUtils.post(block = VoidRequestErrorTask(callback, it))
        }
    }
}
