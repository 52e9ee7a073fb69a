/*
 * Registers response and error handlers on a room request and reports the outcome to a
 * success-and-room callback directly, with no deferral.
 */
package app.party

import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.network2.ApiErrorHandler
import request.Async
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraRoomBean

class RoomRequestBlock(
    private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?
) : Function1<Async.AsyncBuilder<NorviTraRoomBean>, Unit> {

    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraRoomBean>) {
        asyncBuilder.onResponse { success, response ->
            if (success) {
                callback?.invoke(true, response.data)
            } else {
                // Only code 500100 shows the server message as a toast, and only when that message
                // is non-null; every failure still ends with false and null.
                if (response.code == 500100) {
                    response.message?.let { ToastUtils.show(it) }
                }
                callback?.invoke(false, null)
            }
        }
        asyncBuilder.onError { error ->
            ApiResult().error = (
                ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            )
            callback?.invoke(false, null)
        }
    }
}
