/*
 * Deferred action that passes a response outcome to the callback once ThreadUtils runs it.
 */
package app.live.api

import com.core.common.bean.live.AnchorLimitTips
import request.ApiResponse

class AnchorLimitTipsNotifier(
    private val success: Boolean,
    private val callback: ((Boolean, Int?, AnchorLimitTips?) -> Unit)?,
    private val response: ApiResponse<AnchorLimitTips>
) : () -> Unit {
    override fun invoke() {
        // On success neither code nor data is passed; on failure the response's code and data go
        // through, e.g. (false, code, tips).
        if (success) {
            callback?.invoke(true, null, null)
        } else {
            callback?.invoke(false, response.getCode(), response.getData())
        }
    }
}
