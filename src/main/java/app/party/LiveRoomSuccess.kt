/*
 * Forwards the success flag and room response, with the callback, to LiveRoomSuccessDispatch,
 * which ThreadUtils.runDelayed runs later rather than inline.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import request.ApiResponse
import threading.ThreadUtils

internal class LiveRoomSuccess(
    private val callback: ((success: Boolean, data: NorviTraRoomBean?) -> Unit)?
): Function2<Boolean, ApiResponse<NorviTraRoomBean>, Unit> {

    override fun invoke(success: Boolean, response: ApiResponse<NorviTraRoomBean>) {
        ThreadUtils.runDelayed(block = LiveRoomSuccessDispatch(success, callback, response))
    }

}
