// Stand-in for androidx.core:core-splashscreen, whose resources (API 31 window attributes) do not
// link against the API-29 framework resources used here. No splash screen is drawn: the activity
// shows its own theme at once, and the keep-on-screen condition is only held.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor(private val activity: Activity) {

    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    private var keepOnScreen: KeepOnScreenCondition? = null

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        keepOnScreen = condition
    }

    companion object {
        @JvmStatic
        fun installSplashScreen(activity: Activity): SplashScreen = SplashScreen(activity)
    }
}
