/*
 * Handles a thrown online-switch error by printing its stack trace, passing it to ApiErrorHandler
 * with the app context, and then reporting (false, null) on the UI thread.
 */
package app.member4

import app.common.util.CommonUtils2
import threading.ThreadUtils
import app.network2.ApiErrorHandler
import com.core.common.bean.member.response.OnlineSwitchBean

internal class OnlineSwitchErrorHandler(private val callback : (Boolean, OnlineSwitchBean?) -> Unit) : Function1<Throwable, Unit> {
    
			 override fun invoke(error: Throwable) {
        error.printStackTrace()
        ApiErrorHandler.handleException(CommonUtils2.getAppContext() , error)

        ThreadUtils.runOnUiThread(
            OnlineSwitchFailureAction(callback)
        )
    }
}
