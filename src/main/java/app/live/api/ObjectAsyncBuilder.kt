/*
 * Forwards the outcome of an untyped Async request to an optional callback through
 * ThreadUtils.runDelayed, passing result.data on success and (false, null) on any failure.
 */
package app.live.api

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import request.Async
import threading.ThreadUtils

internal class ObjectAsyncBuilder(
    private val callback: ((Boolean, Any?) -> Unit)?
) {
         fun configureAsync(builder: Async.AsyncBuilder<Any>) {
        builder.apply {
            // The payload is typed Any, so callers must cast it to the type they expect.
            onResult { isSuccess, result ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        callback?.invoke(true, result.data)
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            }

            onError { error ->
                val result = ApiResult()
                result.error = ApiErrorHandler.getThrowableText(
                    CommonUtils2.getAppContext(),
                    error
                )
                // A thrown error goes through the same runDelayed scheduling as a result, so both
                // outcomes reach the callback the same way.
                ThreadUtils.runDelayed {
                    callback?.invoke(false, null)
                }
            }
        }
    }
}
