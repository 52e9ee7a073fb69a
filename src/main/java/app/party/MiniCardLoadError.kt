/*
 * Handles a failed mini card load by posting a MiniCardLoadErrorTask through ThreadUtils, so the
 * callback later receives (false, null) whatever the throwable was.
 */
package app.party

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import threading.ThreadUtils

class MiniCardLoadError(
    private val callback: ((Boolean, NorviTraRoomMiniCardInfo?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val result = ApiResult()
        result.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        // Posting defers the callback instead of calling it from within this error handler.
        ThreadUtils.post(block = MiniCardLoadErrorTask(callback))
    }
}
