/*
 * Receives the anchor limit tips response and posts an AnchorLimitTipsNotifier through
 * ThreadUtils, so the callback runs from that posted action rather than inside the response
 * handler itself.
 */
package app.live.api

import com.core.common.bean.live.AnchorLimitTips
import request.ApiResponse
import threading.ThreadUtils

class AnchorLimitTipsResponseHandler(
    private val callback: ((Boolean, Int?, AnchorLimitTips?) -> Unit)?
) : (Boolean, ApiResponse<AnchorLimitTips>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<AnchorLimitTips>) {
        handleResult(success, response)
    }

    fun handleResult(success: Boolean, response: ApiResponse<AnchorLimitTips>) {
        ThreadUtils.post(action = AnchorLimitTipsNotifier(success, callback, response))
    }
}
