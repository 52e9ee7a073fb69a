/*
 * Deferred action that passes an online duration response to the callback.
 */
package app.live.api

import com.core.common.bean.live.OnlineDurationBean
import request.ApiResponse

class OnlineDurationNotifier(
    private val success: Boolean,
    private val callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)?,
    private val response: ApiResponse<OnlineDurationBean>
) : () -> Unit {
    override fun invoke() {
        // Success passes the data with a null code; failure also adds the response code, e.g.
        // (false, code, bean).
        if (success) {
            callback?.invoke(true, null, response.getData())
        } else {
            callback?.invoke(false, response.getCode(), response.getData())
        }
    }
}
