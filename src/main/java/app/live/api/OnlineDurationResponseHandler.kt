/*
 * Receives the online duration response and posts an OnlineDurationNotifier through ThreadUtils,
 * so the callback runs from that posted action and sees both the flag and the response.
 */
package app.live.api

import com.core.common.bean.live.OnlineDurationBean
import request.ApiResponse
import threading.ThreadUtils

class OnlineDurationResponseHandler(
    private val callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)?
) : (Boolean, ApiResponse<OnlineDurationBean>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<OnlineDurationBean>) {
        handleResult(success, response)
    }

    fun handleResult(success: Boolean, response: ApiResponse<OnlineDurationBean>) {
        ThreadUtils.post(action = OnlineDurationNotifier(success, callback, response))
    }
}
