/*
 * Handles a thrown gift-send error by posting GiftSendFailureAction to the UI thread, which
 * reports (false, null, null) to the caller.
 */
package app.member4

import app.common.util.CommonUtils2
import threading.ThreadUtils
import app.network2.ApiErrorHandler
import com.core.common.api.ApiResult
import com.core.common.bean.member.response.GiftSendResponse

internal class GiftSendErrorHandler(private val callback : ((Boolean, String? , GiftSendResponse?) -> Unit)?) : Function1<Throwable, Unit> {
    
			 override fun invoke(throwable: Throwable) {
        var error = ApiResult()
        error.error = (
            ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), throwable)
        )

        // The throwable is not passed on, so the caller gets the same result for every kind of
        // thrown error.
        ThreadUtils.runOnUiThread(
            GiftSendFailureAction(callback)
        )
    }
}
