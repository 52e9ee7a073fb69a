/*
 * On a thrown error for the member name request, gets text for it from ApiErrorHandler, then
 * defers a false, null callback through ThreadUtils.runDelayed.
 */
package app.party

import com.core.common.api.ApiResult
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import threading.ThreadUtils

internal class LiveMemberNameFailure(
    private val callback: ((Boolean, String?) -> Unit)?
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))

        ThreadUtils.runDelayed(block = LiveMemberNameFailureDelay(callback))

    }

}
