/*
 * Turns a thrown failure into a VideoRoom that carries error text, then posts
 * BooleanErrorNotifier, so callers get failures in the same shape as failed responses.
 */
package app.live.api

import com.core.common.api.ApiResult
import com.core.common.bean.live.VideoRoom
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import threading.ThreadUtils

/**
 * 处理错误链路。
 */
class BooleanErrorHandler(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handleError(throwable)
    }

    fun handleError(throwable: Throwable) {
        // The text comes from ApiErrorHandler.getThrowableText and is then copied into the
        // VideoRoom.
        val exp = ApiResult().apply {
            error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        }
        val videoRoom = VideoRoom().apply {
            error = exp.error
        }
        ThreadUtils.post(action = BooleanErrorNotifier(callback, videoRoom))
    }
}
