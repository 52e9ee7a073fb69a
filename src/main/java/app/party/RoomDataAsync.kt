/*
 * Adapts a room request to a callback that receives a success flag, the room bean and an optional
 * message. Unlike the Boolean adapters, its handlers call the callback directly inside onSuccess
 * and onError, without posting through ThreadUtils. So the callback runs wherever the builder
 * delivers results.
 */
package app.party

import app.common.util.CommonUtils2
import request.ApiResponse
import request.Async
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraRoomBean

internal class RoomDataAsync(private val callback: ((Boolean, NorviTraRoomBean?, String?) -> Unit)?) :
    (Async.AsyncBuilder<NorviTraRoomBean>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<NorviTraRoomBean>) {
        builder.onSuccess(RoomDataAsync.RoomDataResponse(callback))
        builder.onError(RoomDataAsync.RoomDataErrorHandler(callback))
    }

    private class RoomDataResponse(private val callback: ((Boolean, NorviTraRoomBean?, String?) -> Unit)?) :
        (Boolean, ApiResponse<NorviTraRoomBean>) -> Unit {
        override fun invoke(success: Boolean, response: ApiResponse<NorviTraRoomBean>) {
            if (success) {
                // On success, the bean comes straight from getData(), and the message slot is
                // always null.
                callback?.invoke(true, response.getData(), null)
            } else {
                // On failure, no bean is passed, and the server message appears only for code
                // 500100.
                callback?.invoke(
                    false,
                    null,
                    if (response.getCode() == 500100) response.getMessage() else null
                )
            }
        }
    }

    private class RoomDataErrorHandler(private val callback: ((Boolean, NorviTraRoomBean?, String?) -> Unit)?) :
        (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            val result = ApiResult()
            val message = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            result.error = (message)
            // Thrown errors always yield (false, null, null).
            callback?.invoke(false, null, null)
        }
    }
}
