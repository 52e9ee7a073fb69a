/*
 * Handles a debounced tap on the floating small window and logs a monitor event first. When
 * CommonUtils2.isEnabled() is true, it destroys the GoMeldeBexManager session and routes to the
 * live preview screen with type 2. Otherwise it launches the main activity of the current package
 * by class name, and any exception from that launch is logged rather than thrown.
 */
package com.live.api.ui.systemlivefloat

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.core.uikit.emoji.utils.NoDoubleClickListener
import app.common.util.CommonUtils2
import golive.GoMeldeBexManager
import live.monitor.LiveMonitor
import router.Router

class ShowFriendMeldeBexViewClickListener constructor(private val context: Activity) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        if (CommonUtils2.isEnabled()) {
            GoMeldeBexManager.destroy()
            LiveMonitor.trackEvent("click_small_window_live", null, null) //播主点击小窗
            Router.build("/live/preview").addParameter("type", 2).navigate()
        } else {
            try {
                LiveMonitor.trackEvent("open_small_window_live", null, null)
                val component = Intent()
                component.setClassName(CommonUtils2.appContext.packageName, "com.zaldanor.MainActivity")
                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // its task; NEW_TASK allows launching with a task-level flag set.
                component.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(component)
            } catch (e: Exception) {
                Log.e("ShowFriendMeldeBexView", "Failed to start MainActivity", e)
            }
        }
    }
}
