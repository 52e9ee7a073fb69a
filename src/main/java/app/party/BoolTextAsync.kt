/*
 * Adapts a request with no payload to a callback that takes a success flag and a text. Invoking
 * the adapter registers a response handler and an error handler on the builder. Each handler
 * defers the call by posting a task through ThreadUtils.postDelayed. On success, the server
 * message is forwarded even though the request has no data. On failure, the message is passed only
 * for code 500100. Thrown errors always report false with null. A null callback leaves every
 * posted task without effect.
 */
package app.party

import threading.ThreadUtils
import app.common.util.CommonUtils2
import request.ApiResponse
import request.Async
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult

internal class BoolTextAsync(private val callback: ((Boolean, String?) -> Unit)?) : (Async.AsyncBuilder<Void?>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<Void?>) {
        builder.onSuccess(BoolTextAsync.BoolTextResponse(callback))
        builder.onError(BoolTextAsync.BoolTextErrorHandler(callback))
    }

    private class BoolTextResponse(private val callback: ((Boolean, String?) -> Unit)?) :
        (Boolean, ApiResponse<Void?>) -> Unit {
        override fun invoke(success: Boolean, response: ApiResponse<Void?>) {
            ThreadUtils.postDelayed(
                block = BoolTextAsync.BoolTextResponse.BoolTextResultTask(success, callback, response)
            )
        }

        private class BoolTextResultTask(
            private val success: Boolean,
            private val callback: ((Boolean, String?) -> Unit)?,
            private val response: ApiResponse<Void?>
        ) : () -> Unit {
            override fun invoke() {
                if (this.success) {
                    // Success forwards the response message as-is, so the text may be whatever the
                    // server sent, including null.
                    callback?.invoke(true, this.response.getMessage())
                } else {
                    // Only code 500100 exposes the server text. Any other failure code gives
                    // (false, null).
                    callback?.invoke(
                        false,
                        if (this.response.getCode() == 500100) this.response.getMessage() else null
                    )
                }
            }
        }
    }

    private class BoolTextErrorHandler(private val callback: ((Boolean, String?) -> Unit)?) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            val result = ApiResult()
            val message = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            result.error = (message)
            ThreadUtils.postDelayed(block = BoolTextAsync.BoolTextErrorHandler.BoolTextFailureTask(callback))
        }

        private class BoolTextFailureTask(private val callback: ((Boolean, String?) -> Unit)?) :
            () -> Unit {
            override fun invoke() {
                // This matches the failure shape used for response codes other than 500100, so
                // callers cannot tell a thrown error from a plain failed response.
                callback?.invoke(false, null)
            }
        }
    }
}
