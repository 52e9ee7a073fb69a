/*
 * Creates the target channel, builds a notification from the options and posts it only if the
 * app's notifications are enabled. It also answers whether a given channel can show anything.
 */
package app.notify

import android.app.NotificationChannel
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.common.util.CommonUtils2

/** Posts the app's notifications on their channels and cancels them. */
object NotificationManager {

    private fun manager() = NotificationManagerCompat.from(CommonUtils2.getAppContext())

    private fun ensureChannel(config: ChannelConfig) {
        // Notification channels exist only from Android 8 (API 26); on older systems nothing needs
        // creating.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            config.channel, config.name, android.app.NotificationManager.IMPORTANCE_HIGH
        )
        // A null sound makes the channel silent, so ChannelConfig.silent posts without a tone.
        if (!config.playSound) channel.setSound(null, null)
        // Creating a channel whose id already exists does not reset the settings the user has
        // changed, so calling this on every show is harmless.
        manager().createNotificationChannel(channel)
    }

    /** Shows the notification under [id]; [isShow] answers whether the member lets it show. */
    fun show(id: Int, options: NotificationOptions, isShow: (Boolean) -> Unit) {
        ensureChannel(options.channelConfig)
        var defaults = 0
        // For example, vibrate true and sound_play false give only DEFAULT_VIBRATE; with both
        // false, defaults stays 0 and no default is applied.
        if (options.vibrate) defaults = defaults or NotificationCompat.DEFAULT_VIBRATE
        if (options.sound_play) defaults = defaults or NotificationCompat.DEFAULT_SOUND
        val notification = NotificationCompat.Builder(CommonUtils2.getAppContext(), options.channelConfig.channel)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(options.title)
            .setContentText(options.text)
            .setLargeIcon(options.largeIcon)
            .setContentIntent(options.contentIntent)
            .setAutoCancel(options.autoCancel)
            .setDefaults(defaults)
            .build()
        val enabled = manager().areNotificationsEnabled()
        if (enabled) manager().notify(id, notification)
        // The callback runs whether or not anything was posted, and it receives the enabled flag.
        isShow(enabled)
    }

    fun isChannelEnabled(channel: String): Boolean {
        if (!manager().areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        // A channel that has not been created yet counts as enabled.
        val found = manager().getNotificationChannel(channel) ?: return true
        return found.importance != android.app.NotificationManager.IMPORTANCE_NONE
    }

    fun cancelAll() = manager().cancelAll()
}
