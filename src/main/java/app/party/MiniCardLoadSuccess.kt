/*
 * Receives the request's success flag and response and posts a MiniCardLoadSuccessTask, so the
 * callback runs deferred through ThreadUtils rather than inside this handler.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import request.ApiResponse
import threading.ThreadUtils

class MiniCardLoadSuccess(
    private val callback: ((Boolean, NorviTraRoomMiniCardInfo?) -> Unit)?
) : (Boolean, ApiResponse<NorviTraRoomMiniCardInfo>) -> Unit {
    override fun invoke(success: Boolean, apiResponse: ApiResponse<NorviTraRoomMiniCardInfo>) {
        ThreadUtils.post(block = MiniCardLoadSuccessTask(success, callback, apiResponse))
    }
}
