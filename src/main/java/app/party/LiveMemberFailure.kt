/*
 * On a thrown error for the member request, gets text for the throwable from ApiErrorHandler, then
 * schedules LiveMemberFailureDelay through ThreadUtils.runDelayed.
 */
package app.party

import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import threading.ThreadUtils

internal class LiveMemberFailure(
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))

        // Code and message reach the callback as null on this path.
        ThreadUtils.runDelayed(block = LiveMemberFailureDelay(callback))

    }

}
