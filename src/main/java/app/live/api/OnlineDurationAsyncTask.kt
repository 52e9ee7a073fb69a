/*
 * Wires an OnlineDurationBean request to a (Boolean, Int?, OnlineDurationBean?) callback:
 * responses go to OnlineDurationResponseHandler and thrown failures go to
 * OnlineDurationErrorHandler, so both outcomes reach one callback.
 */
package app.live.api

import com.core.common.bean.live.OnlineDurationBean
import request.Async.AsyncBuilder

class OnlineDurationAsyncTask(
    private val callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)?
) : (AsyncBuilder<OnlineDurationBean>) -> Unit {
    override fun invoke(builder: AsyncBuilder<OnlineDurationBean>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<OnlineDurationBean>) {
        builder.onResponse(OnlineDurationResponseHandler(callback))
        builder.onFailure(OnlineDurationErrorHandler(callback))
    }
}
