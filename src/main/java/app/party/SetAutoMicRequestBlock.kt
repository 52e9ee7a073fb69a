/*
 * Adapts the auto-mic setting request into a three-argument callback of success, data and an
 * optional message, deferring each call through ThreadUtils.runDelayed.
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import request.Async
import threading.ThreadUtils
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraSetAutoMicBean

class SetAutoMicRequestBlock(
    private val callback: ((Boolean, NorviTraSetAutoMicBean?, String?) -> Unit)?
) : Function1<Async.AsyncBuilder<NorviTraSetAutoMicBean>, Unit> {

    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraSetAutoMicBean>) {
        asyncBuilder.onResponse { success, response ->
            ThreadUtils.runDelayed {
                if (success) {
                    callback?.invoke(true, response.data, null)
                } else {
                    // Only code 500100 forwards the server message; for example, a failure with
                    // code 400 reports (false, null, null), the same as a transport error.
                    callback?.invoke(false, null, if (response.code == 500100) response.message else null)
                }
            }
        }
        // Transport failures carry no message to the callback.
        asyncBuilder.onError { error ->
            ApiResult().error = (
                ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            )
            ThreadUtils.runDelayed {
                callback?.invoke(false, null, null)
            }
        }
    }
}
