// Stand-in for the Google Play in-app update manager: there is no app store here, so no update is
// ever available; the ready block never runs and the loading listener hears "not ready".
package upgrade

import analytics.AnalyticsService
import android.app.Activity
import android.content.Intent
import update.UpdateManager

object UpdateManagerFactory {

    fun create(tracker: AnalyticsService, activity: Activity?, channel: String, callback: (() -> Unit)?): UpdateManager =
        object : UpdateManager {
            override fun runOnReady(block: () -> Unit) {}

            override fun setLoadingListener(action: ((ready: Boolean) -> Unit)?) {
                action?.invoke(false)
            }

            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

            override fun handleDialogResult(type: Int, from: Int?, callback: (() -> Unit)?) {}

            override fun onDestroy() {}
        }
}
