/*
 * Failure handler for the duration reward request. It gets text for the throwable from
 * ApiErrorHandler, then defers the callback through ThreadUtils.runDelayed.
 */
package app.party

import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.PartyDurationRewardBean
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import threading.ThreadUtils

internal class DurationRewardFailure(private val callback: ((success: Boolean, data: PartyDurationRewardBean?) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))
        // The callback receives only false and null, so no error text reaches it.
        ThreadUtils.runDelayed(block = DurationRewardFailureDelay(callback))
    }
}
