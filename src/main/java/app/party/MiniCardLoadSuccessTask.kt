/*
 * Turns the posted success flag into the callback's result: true passes the response data, false
 * passes null, and a null callback does nothing.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import request.ApiResponse

class MiniCardLoadSuccessTask(
    private val success: Boolean,
    private val callback: ((Boolean, NorviTraRoomMiniCardInfo?) -> Unit)?,
    private val apiResponse: ApiResponse<NorviTraRoomMiniCardInfo>
) : () -> Unit {
    override fun invoke() {
        if (success) {
            callback?.invoke(true, apiResponse.data)
        } else {
            // For example, success false with a response that holds data still yields (false,
            // null), because the data is not read on this branch.
            callback?.invoke(false, null)
        }
    }
}
