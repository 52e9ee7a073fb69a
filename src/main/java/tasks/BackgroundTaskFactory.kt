package tasks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Builds the task that TaskRunner runs when the permission requester sends the member to the
 * system settings: it opens this app's details page there, where its permissions are granted.
 */
object BackgroundTaskFactory {
    fun create(context: Context) = AppSettingsTask(context)

    class AppSettingsTask(private val context: Context) {
        fun execute() {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
