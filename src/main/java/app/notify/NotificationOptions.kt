package app.notify

import android.app.PendingIntent
import android.graphics.Bitmap

/** What one notification shows and does. */
class NotificationOptions(
    val title: String?,
    val text: String?,
    val largeIcon: Bitmap?,
    val contentIntent: PendingIntent?,
    val autoCancel: Boolean,
    val vibrate: Boolean,
    val sound_play: Boolean,
    val channelConfig: ChannelConfig
)
