/*
 * Tears down a floating go-live view kept in two shared mutable fields and reports how long the
 * live session lasted. destroy() removes the view from its window manager when it is attached,
 * clears both fields, turns previewing off, logs the time elapsed since LiveMonitor.startTime,
 * sends a go_live_duration event when that start time is non-zero, and then resets it to 0. If
 * floatView is null, destroy() does nothing at all, and the start time is not reset.
 */
package golive

import analytics.AnalyticsService
import android.view.WindowManager
import com.live.api.ui.systemlivefloat.SystemGoLiveFloatingView
import logging.LoggerProvider
import live.monitor.LiveMonitor
import preview.PreviewState
import service.ServiceLocator
import track.TrackEvent
import app.common.util.CommonUtils2 as CommonUtils

object GoMeldeBexManager {
    const val TAG = "SystemGoMeldeBexViewManager"
    var floatView: SystemGoLiveFloatingView? = null
    var windowManager: WindowManager? = null
    fun destroy() {
        floatView?.let {
            if (it.isAttachedToWindow) {
                if (windowManager != null) windowManager!!.removeView(it)
            }
            floatView = null
            windowManager = null
            PreviewState.setPreviewing(false)

            val logger = LoggerProvider.getLogger()
            val goLiveStr =
                if (CommonUtils.isForeground()) "appin_golive" else "appout_golive"
            logger.i(TAG, "go_live_duration :: destroy $goLiveStr ${System.currentTimeMillis() - LiveMonitor.startTime}")
            // A zero start time means no session was timed, so no event is sent, although the log
            // line above still prints a duration measured from zero.
            if (LiveMonitor.startTime != 0L) {
                val service: AnalyticsService? = ServiceLocator.get(AnalyticsService::class.java)
                service?.track(
                    TrackEvent("go_live_duration").apply {
                        putLong("duration", System.currentTimeMillis() - LiveMonitor.startTime)
                        putString(
                            "go_live_type",
                            if (CommonUtils.isForeground()) "appin_golive" else "appout_golive"
                        )
                    }
                )
            }
            LiveMonitor.startTime = 0L
        }
    }
}
