/*
 * Wires an AnchorLimitTips request builder to one shared callback: responses go to
 * AnchorLimitTipsResponseHandler and thrown failures go to AnchorLimitTipsErrorHandler.
 */
package app.live.api

import com.core.common.bean.live.AnchorLimitTips
import request.Async.AsyncBuilder

class AnchorLimitTipsAsyncTask(
    private val callback: ((Boolean, Int?, AnchorLimitTips?) -> Unit)?
) : (AsyncBuilder<AnchorLimitTips>) -> Unit {
    override fun invoke(builder: AsyncBuilder<AnchorLimitTips>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<AnchorLimitTips>) {
        builder.onResponse(AnchorLimitTipsResponseHandler(callback))
        builder.onFailure(AnchorLimitTipsErrorHandler(callback))
    }
}
