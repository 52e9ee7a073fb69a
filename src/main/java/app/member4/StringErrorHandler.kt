/*
 * Handles a thrown error for a string request in three steps: ApiErrorHandler receives it with the
 * app context, its stack trace is printed, and then (false, null) is posted to the UI thread.
 */
package app.member4

import app.common.util.CommonUtils2
import threading.ThreadUtils
import app.network2.ApiErrorHandler

internal class StringErrorHandler(private val callback: (Boolean, String?) -> Unit) : Function1<Throwable, Unit> {
    
			 override fun invoke(error: Throwable) {

        ApiErrorHandler.handleException(CommonUtils2.getAppContext(), error)

        error.printStackTrace()
        ThreadUtils.runOnUiThread(
            StringErrorFailureAction(callback)
        )
    }
}
