/*
 * On a thrown error, posts a NullableVoidRequestErrorTask through ThreadUtils; that task is given
 * only the callback, so the caller sees (false, null) for any throwable.
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import threading.ThreadUtils

class NullableVoidRequestError(private val callback: ((Boolean, String?) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ApiResult().apply {
            error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        }.also { ThreadUtils.post(block = NullableVoidRequestErrorTask(callback)) }
    }
}
