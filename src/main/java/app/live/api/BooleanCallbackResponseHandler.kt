/*
 * Maps the success flag straight onto the callback and calls it directly, with no ThreadUtils
 * posting.
 */
package app.live.api

import request.ApiResponse

/**
 * 处理响应，只回传成功与否。
 */
class BooleanCallbackResponseHandler(
    private val callback: (Boolean) -> Unit
) : (Boolean, ApiResponse<Any>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<Any>) {
        handleResult(success, response)
    }

    fun handleResult(success: Boolean, response: ApiResponse<Any>) {
        // The callback is non-null, so each response produces exactly one call, true or false.
        if (success) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
