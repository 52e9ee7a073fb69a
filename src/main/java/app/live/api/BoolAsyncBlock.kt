/*
 * Routes a request's outcome to a nullable Boolean callback. invoke registers one success handler
 * and one error handler on the builder. The success handler passes the server's success flag
 * through. The error handler logs the throwable, hands it to ApiErrorHandler and reports false.
 */
package app.live.api

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import request.ApiResponse
import request.Async
import threading.ThreadUtils

/**
 * 布尔结果异步配置
 */
class BoolAsyncBlock(
    private val callback: ((Boolean) -> Unit)?
) : Function1<Async.AsyncBuilder<Any>, Unit> {
    
    override fun invoke(builder: Async.AsyncBuilder<Any>) {
        builder.onSuccess(BoolSuccessHandler(callback))
        builder.onError(BoolErrorHandler(callback))
    }
    
    class BoolSuccessHandler(
        private val callback: ((Boolean) -> Unit)?
    ) : Function2<Boolean, ApiResponse<Any>, Unit> {
        
        override fun invoke(isSuccess: Boolean, response: ApiResponse<Any>) {
            // Delivery is deferred through ThreadUtils.runDelayed, as on the error path, so both
            // paths reach the callback the same way.
            ThreadUtils.runDelayed {
                if (isSuccess) {
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                }
            }
        }
    }
    
    class BoolErrorHandler(
        private val callback: ((Boolean) -> Unit)?
    ) : Function1<Throwable, Unit> {
        
        override fun invoke(err: Throwable) {
            err.printStackTrace()
            ApiErrorHandler.handleException(CommonUtils2.getAppContext(), err)
            // Stack printing and error handling run first and at once; only the false result is
            // deferred.
            ThreadUtils.runDelayed { callback?.invoke(false) }
        }
    }
}
