/*
 * Registers only a response handler on the builder, so the callback gets a plain Boolean from the
 * response path alone.
 */
package app.live.api

import request.Async.AsyncBuilder

/**
 * 通用布尔回调执行器，仅处理成功/失败结果。
 */
class BooleanCallbackAsyncTask(
    private val callback: (Boolean) -> Unit
) : (AsyncBuilder<Any>) -> Unit {
    override fun invoke(builder: AsyncBuilder<Any>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<Any>) {
        builder.onResponse(BooleanCallbackResponseHandler(callback))
    }
}
