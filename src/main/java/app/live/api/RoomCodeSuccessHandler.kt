/*
 * Turns a room response into a (success, code, room) callback. Success always gives code 0 with
 * the room. A failure toasts the server message for 500100 and 70001. It then forwards the code
 * only if it is in a fixed list, otherwise 0.
 */
package app.live.api

import app.common.util.ToastUtils
import com.core.common.bean.live.VideoRoom
import request.ApiResponse

/**
 * 房间请求结果处理
 */
class RoomCodeSuccessHandler(
    private val callback: ((Boolean, Int?, VideoRoom?) -> Unit)?
) : Function2<Boolean, ApiResponse<VideoRoom>, Unit> {
    
    override fun invoke(isSuccess: Boolean, response: ApiResponse<VideoRoom>) {
        if (isSuccess) {
            callback?.invoke(true, 0, response.data)
        } else {
            if (response.code == 500100) {
                // Empty or null messages are skipped, but the callback below still runs.
                if (!android.text.TextUtils.isEmpty(response.message)) {
                    ToastUtils.showToast(response.message)
                }
            } else if (response.code == 70001) {
                if (!android.text.TextUtils.isEmpty(response.message)) {
                    ToastUtils.showToast(response.message)
                }
            }
            // For example, 10015 reaches the callback as 10015, while 500100 becomes 0 after its
            // toast.
            if (response.code == 10001 || response.code == 10015 ||
                response.code == 10020 || response.code == 10004 ||
                response.code == 10005 || response.code == 70001 || response.code == 31001
            ) {
                callback?.invoke(false, response.code, null)
            } else {
                callback?.invoke(false, 0, null)
            }
        }
    }
}
