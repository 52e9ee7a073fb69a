/*
 * Resolves a room response into the callback and, for one error code, a toast.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import request.ApiResponse
import app.common.util.ToastUtils

internal class LiveRoomSuccessDispatch(
    private val success: Boolean,
    private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?,
    private val response: ApiResponse<NorviTraRoomBean>
): Function0<Unit> {

    override fun invoke() {
        if (success) {
            callback?.invoke(true, response.data)
        } else {
            // For code 500100 the server's message is shown as a toast
            if (response.code == 500100) {
                // A null message shows no toast, but the callback below still runs.
                response.message?.let { ToastUtils.show(it) }
            }
            // Failure always passes null data, even if the response carried a room.
            callback?.invoke(false, null)
        }
    }

}
