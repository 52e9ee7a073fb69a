/*
 * Passes the outcome of an AutoMatchStatusBean request to an optional callback, each time through
 * ThreadUtils.runDelayed. Thrown errors are first printed and handed to ApiErrorHandler with the
 * app context.
 */
package app.live.api

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.bean.live.AutoMatchStatusBean
import request.Async
import threading.ThreadUtils

internal class AutoMatchAsyncBuilder(
    private val callback: ((Boolean, AutoMatchStatusBean?) -> Unit)?
){
     fun configureAsync(builder: Async.AsyncBuilder<AutoMatchStatusBean>) {
        builder.apply {
            onResult { isSuccess, result ->
                ThreadUtils.runDelayed {
                    if (isSuccess) {
                        // A null callback turns every branch into a no-op, but errors are still
                        // printed and reported.
                        callback?.invoke(true, result.data)
                    } else {
                        callback?.invoke(false, null)
                    }
                }
            }

            onError { error ->
                error.printStackTrace()
                ApiErrorHandler.handleException(
                    CommonUtils2.getAppContext(),
                    error
                )
                ThreadUtils.runDelayed {
                    callback?.invoke(false, null)
                }
            }
        }
    }
}
