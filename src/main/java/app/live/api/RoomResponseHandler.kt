/*
 * Receives a VideoRoom response and posts RoomResponseNotifier with only the success flag, so the
 * room payload never reaches the callback.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom
import request.ApiResponse
import threading.ThreadUtils

class RoomResponseHandler(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (Boolean, ApiResponse<VideoRoom>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<VideoRoom>) {
        handleResult(success, response)
    }

    fun handleResult(success: Boolean, response: ApiResponse<VideoRoom>) {
        ThreadUtils.post(action = RoomResponseNotifier(success, callback))
    }
}
