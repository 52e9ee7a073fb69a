/*
 * Handles a thrown error on the room request. The throwable goes to ApiErrorHandler for text, and
 * LiveRoomFailureDelay is scheduled through ThreadUtils.runDelayed, so the callback runs deferred.
 */
package app.party

import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import threading.ThreadUtils

internal class LiveRoomFailure(
    private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))

        ThreadUtils.runDelayed(block = LiveRoomFailureDelay(callback))

    }

}
