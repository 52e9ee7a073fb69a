/*
 * Passes a room query's outcome to a (success, code, data) callback with no UI and no deferred
 * delivery. Success gives the response code and room. A failed response gives its code and null.
 * Thrown errors give code 0.
 */
package app.live.api

import com.core.common.api.ApiResult
import com.core.common.bean.live.VideoRoom
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import request.ApiResponse
import request.Async

/**
 * 房间结果异步配置
 */
class RoomQueryAsyncBlock(
    private val callback: ((Boolean, Int?, Any?) -> Unit)?
) : Function1<Async.AsyncBuilder<VideoRoom>, Unit> {
    
    override fun invoke(builder: Async.AsyncBuilder<VideoRoom>) {
        builder.onSuccess(RoomQuerySuccessHandler(callback))
        builder.onError(RoomQueryErrorHandler(callback))
    }
    
    class RoomQuerySuccessHandler(
        private val callback: ((Boolean, Int?, Any?) -> Unit)?
    ) : Function2<Boolean, ApiResponse<VideoRoom>, Unit> {
        
        override fun invoke(isSuccess: Boolean, response: ApiResponse<VideoRoom>) {
            if (isSuccess) {
                // data is typed Any?, so callers must cast it back to VideoRoom themselves.
                callback?.invoke(true, response.code, response.data)
            } else {
                callback?.invoke(false, response.code, null)
            }
        }
    }
    
    class RoomQueryErrorHandler(
        private val callback: ((Boolean, Int?, Any?) -> Unit)?
    ) : Function1<Throwable, Unit> {
        
        override fun invoke(err: Throwable) {
            val apiResult = ApiResult()
            apiResult.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), err)
            // No response exists here, so a fixed 0 replaces the server code that the failure path
            // above forwards.
            callback?.invoke(false, 0, null)
        }
    }
}
