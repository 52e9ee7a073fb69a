/*
 * Adapts an Async request for an apply-mic bean into a callback of a success flag and data. It
 * registers response and error handlers on the builder it is given.
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import request.Async
import threading.ThreadUtils
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraApplyMicBean

class ApplyMicRequestBlock(
    private val callback: ((Boolean, NorviTraApplyMicBean?) -> Unit)?
) : Function1<Async.AsyncBuilder<NorviTraApplyMicBean>, Unit> {

    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraApplyMicBean>) {
        // Both paths hand the callback off through ThreadUtils.runDelayed, and a failed response
        // passes null instead of its data.
        asyncBuilder.onResponse { success, response ->
            ThreadUtils.runDelayed {
                if (success) {
                    callback?.invoke(true, response.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
        }
        asyncBuilder.onError { error ->
            ApiResult().error = (
                ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            )
            ThreadUtils.runDelayed {
                callback?.invoke(false, null)
            }
        }
    }
}
