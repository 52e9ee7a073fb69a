package com.quararo.iwee.live.ui.livePreview

import request.ApiResponse

/**
 * 忽略异步结果处理器。
 * 用于处理异步操作的结果（不进行任何操作）。
 */
object IgnoreAsyncResult : Function2<Boolean, ApiResponse<Any>, Unit> {
    /**
     * Accepts any result and discards both arguments.
     */
    override fun invoke(success: Boolean, response: ApiResponse<Any>) {
        ignoreAsyncResult(success, response)
    }

    /**
     * 忽略异步结果。
     * @param success 是否成功
     * @param response API响应结果
     */
    fun ignoreAsyncResult(success: Boolean, response: ApiResponse<Any>) {
        // 不处理任何逻辑
    }
}
