/*
 * Handles a thrown thumbs-up error by passing it to ApiErrorHandler with the app context, printing
 * its stack trace, and then posting ThumbsUpErrorFailureAction to the UI thread.
 */
package app.member4

import app.common.util.CommonUtils2
import threading.ThreadUtils
import app.network2.ApiErrorHandler
import com.core.common.bean.member.ThumbsUpBean

internal class ThumbsUpErrorHandler(private val callback: (Boolean, ThumbsUpBean?) -> Unit) : Function1<Throwable, Unit> {
    
			 override fun invoke(it: Throwable) {

        ApiErrorHandler.handleException(CommonUtils2.getAppContext(), it)

        it.printStackTrace()
        ThreadUtils.runOnUiThread(ThumbsUpErrorFailureAction(callback))
    }
}
