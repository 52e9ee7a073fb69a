package navigation

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens system pages for the app. */
object ArouterNavigator {
    /** The app's notification settings, where the member can turn notifications on. */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
