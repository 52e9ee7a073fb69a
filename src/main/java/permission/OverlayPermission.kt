package permission

import android.content.Context
import android.provider.Settings

/** Whether the app may draw over other apps (the call keeper's float window, LiveFlowService). */
object OverlayPermission {
    fun canDrawOverlays(context: Context?): Boolean = context != null && Settings.canDrawOverlays(context)
}
