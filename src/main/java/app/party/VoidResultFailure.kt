/*
 * On a thrown error, gets text for it from ApiErrorHandler, then calls the callback with false
 * immediately, without deferral or error details.
 */
package app.party

import com.core.common.api.ApiResult
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler

internal class VoidResultFailure (private val callback: ((success: Boolean) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))
        callback?.invoke(false)
    }
}
