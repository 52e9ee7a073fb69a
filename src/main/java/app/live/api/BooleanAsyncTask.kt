/*
 * Wires a generic request to a (Boolean, Any?) callback: BooleanResponseHandler takes responses,
 * and BooleanErrorHandler takes thrown failures.
 */
package app.live.api

import request.Async.AsyncBuilder

/**
 * 通用异步回调执行器。
 */
class BooleanAsyncTask(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (AsyncBuilder<Any>) -> Unit {
    override fun invoke(builder: AsyncBuilder<Any>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<Any>) {
        builder.onResponse(BooleanResponseHandler(callback))
        builder.onFailure(BooleanErrorHandler(callback))
    }
}
