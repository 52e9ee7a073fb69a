/*
 * Adapts an AsyncBuilder for a list of anchor statuses to a (Boolean, list?) callback. Success
 * passes the status, the callback and the response to LiveAnchorSuccessTask, which is posted
 * through ThreadUtils.
 */
package app.member4

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.bean.live.LiveAnchorStatus
import request.ApiResponse
import request.Async.AsyncBuilder
import threading.ThreadUtils

class AnchorStatusRequestBlock(
    private val onResult: (Boolean, ArrayList<LiveAnchorStatus>?) -> Unit,
) : (AsyncBuilder<ArrayList<LiveAnchorStatus>>) -> Unit {

    override fun invoke(builder: AsyncBuilder<ArrayList<LiveAnchorStatus>>) {
        builder.onSuccess { status: Boolean, response: ApiResponse<ArrayList<LiveAnchorStatus>> ->

            ThreadUtils.postDelayed(block = LiveAnchorSuccessTask(status, onResult, response))

        }

        builder.onError { e: Throwable ->

            e.printStackTrace()
            ApiErrorHandler.handleException(CommonUtils2.appContext, e)
            // The failure report also goes through ThreadUtils.postDelayed, so both outcomes reach
            // onResult the same way.
            ThreadUtils.postDelayed { onResult.invoke(false, null) }

        }
    }
}
