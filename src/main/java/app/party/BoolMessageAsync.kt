/*
 * Adapts a request with no payload to a callback that takes a success flag and an optional
 * message. Invoking the adapter registers a response handler and an error handler on the builder.
 * Both handlers share the same nullable callback, and neither calls it directly: each posts a task
 * through ThreadUtils.postDelayed, and the task makes the call. A successful response reports true
 * with no message. A failed response reports false and carries the server message only for code
 * 500100. A thrown error reports false with null. When the callback is null, every path still
 * posts a task, but the task does nothing.
 */
package app.party

import threading.ThreadUtils
import app.common.util.CommonUtils2
import request.ApiResponse
import request.Async
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult

internal class BoolMessageAsync(private val callback: ((Boolean, String?) -> Unit)?) : (Async.AsyncBuilder<Void?>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<Void?>) {
        builder.onSuccess(BoolMessageAsync.BoolMessageResponse(callback))
        builder.onError(BoolMessageAsync.BoolMessageErrorHandler(callback))
    }

    private class BoolMessageResponse(private val callback: ((Boolean, String?) -> Unit)?) :
        (Boolean, ApiResponse<Void?>) -> Unit {
        override fun invoke(success: Boolean, response: ApiResponse<Void?>) {
            // The task captures the flag and the response, and reads them only when it runs.
            ThreadUtils.postDelayed(
                block = BoolMessageAsync.BoolMessageResponse.BoolMessageResultTask(
                    success,
                    callback,
                    response
                )
            )
        }

        private class BoolMessageResultTask(
            private val success: Boolean,
            private val callback: ((Boolean, String?) -> Unit)?,
            private val response: ApiResponse<Void?>
        ) : () -> Unit {
            override fun invoke() {
                if (this.success) {
                    callback?.invoke(true, null)
                } else {
                    // Example: a failure with code 500100 and message "busy" gives (false,
                    // "busy"). Code 400 gives (false, null).
                    callback?.invoke(
                        false,
                        if (this.response.getCode() == 500100) this.response.getMessage() else null
                    )
                }
            }
        }
    }

    private class BoolMessageErrorHandler(private val callback: ((Boolean, String?) -> Unit)?) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            val result = ApiResult()
            val message = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            result.error = (message)
            ThreadUtils.postDelayed(block = BoolMessageAsync.BoolMessageErrorHandler.BoolMessageFailureTask(callback))
        }

        private class BoolMessageFailureTask(private val callback: ((Boolean, String?) -> Unit)?) :
            () -> Unit {
            override fun invoke() {
                // The text computed in the error handler is never passed on, so an error always
                // reaches the caller as (false, null).
                callback?.invoke(false, null)
            }
        }
    }
}
