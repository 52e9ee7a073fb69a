/*
 * Splits a response on its success flag and posts the matching notifier through ThreadUtils.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom
import request.ApiResponse
import threading.ThreadUtils

/**
 * 处理响应结果。
 */
class BooleanResponseHandler(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (Boolean, ApiResponse<Any>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<Any>) {
        handleResult(success, response)
    }

    fun handleResult(success: Boolean, response: ApiResponse<Any>) {
        // On success, the response data is passed on unchanged.
        if (success) {
            ThreadUtils.post(action = BooleanSuccessNotifier(callback, response))
        } else {
            // On failure, response.getError() is wrapped in a new VideoRoom, the same error shape
            // that BooleanErrorHandler builds for thrown failures.
            val videoRoom = VideoRoom().apply {
                error = response.getError()
            }
            ThreadUtils.post(action = BooleanFailureNotifier(callback, videoRoom))
        }
    }
}
