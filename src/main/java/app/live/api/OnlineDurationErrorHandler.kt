/*
 * Failure path for online duration: it logs the throwable, hands it to ApiErrorHandler with the
 * app context, then posts a notifier that reports the failure.
 */
package app.live.api

import com.core.common.bean.live.OnlineDurationBean
import app.common.util.CommonUtils2
import live.monitor.LiveMonitor
import app.network2.ApiErrorHandler
import threading.ThreadUtils

class OnlineDurationErrorHandler(
    private val callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(exp: Throwable) {
        handleError(exp)
    }

    fun handleError(exp: Throwable) {
        exp.printStackTrace()
        LiveMonitor.logger.e("LiveRepository", "onFailure ::  " + exp.message)
        ApiErrorHandler.handleException(CommonUtils2.getAppContext(), exp)
        // Runs last, after logging and error handling, and reports (false, null, null).
        ThreadUtils.post(action = OnlineDurationErrorNotifier(callback))
    }
}
