/*
 * Snapshots, through NotificationManagerCompat, whether the app's notifications are enabled;
 * from(context) is the only way to build one.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may show notifications. */
class NotificationStatus private constructor(val isEnabled: Boolean) {
    companion object {
        fun from(context: Context) = NotificationStatus(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
