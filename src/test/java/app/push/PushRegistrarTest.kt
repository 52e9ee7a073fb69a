/*
 * Feeds FCM messages straight into PushMessagingService and reads the posted notifications back
 * through Robolectric's NotificationManager shadow. Each test initialises CommonUtils2, logs a
 * member in on the test server and calls PushRegistrar.register before any message arrives. The
 * data keys of a message drive the result: notify_id becomes the notification id, title and desc
 * become the title and text, sound picks the channel, and logourl names an optional image file.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import app.PushRegistrar
import app.common.util.CommonUtils2
import com.google.firebase.messaging.RemoteMessage
import com.zaldanor.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A push that Firebase delivers to the app's messaging service becomes a notification with its title and text that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrarTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Runs after every test, pass or fail, so that the registration a test made is undone before
     * the next test starts.
     */
    @After
    fun close() = PushRegistrar.unregister()

    @Test
    fun pushShowsNotificationThatOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils2.initial(app)
        Members.phoneLogin(rule.server, "5550801")
        // The logo is a real 8×8 PNG written to the cache directory, so logourl names a file that
        // exists and holds a valid image.
        val logo = File(app.cacheDir, "logo.png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7DF6.toInt()) }
            .let { b -> logo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        PushRegistrar.register()

        // Firebase starts the app's messaging service and delivers the message's data to it
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("title" to "Ann", "desc" to "sent you a message", "notify_id" to "7", "content_type" to "chat", "logourl" to logo.absolutePath)
            ).build()
        )

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification may appear only after onMessageReceived returns, so the test waits for
        // id 7, which is the notify_id it sent, before reading it.
        waitFor { manager.getNotification(7) != null }
        val notification = manager.getNotification(7)!!
        // android.title and android.text are the standard Notification extras keys for the content
        // title and text.
        assertEquals("Ann", notification.extras.getString("android.title"))
        assertEquals("sent you a message", notification.extras.getCharSequence("android.text").toString())
        // savedIntent is the Intent that the PendingIntent was built from, so the target class and
        // action can be checked without firing it.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("action_push", intent.action)
    }

    @Test
    fun aPushPlaysOnTheSoundChannelUnlessItsSoundIsOff() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils2.initial(app)
        Members.phoneLogin(rule.server, "5550802")
        val logo = File(app.cacheDir, "logo.png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7DF6.toInt()) }
            .let { b -> logo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        PushRegistrar.register()

        val service = Robolectric.setupService(PushMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf("title" to "Ann", "desc" to "sent you a message", "notify_id" to "7", "content_type" to "chat", "logourl" to logo.absolutePath)
        ).build())
        // This second message differs from the first in carrying sound set to 0, and it also uses
        // notify_id 8 so that it does not replace notification 7.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf("title" to "Bo", "desc" to "visited you", "notify_id" to "8", "content_type" to "chat", "sound" to "0", "logourl" to logo.absolutePath)
        ).build())

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Both ids must be present, because the channel of each notification is compared below.
        waitFor { manager.getNotification(7) != null && manager.getNotification(8) != null }
        assertEquals("push_sound", manager.getNotification(7)!!.channelId)
        assertEquals("push_silent", manager.getNotification(8)!!.channelId)
    }

    @Test
    fun pushWithoutALogoStillShowsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils2.initial(app)
        Members.phoneLogin(rule.server, "5550802")
        PushRegistrar.register()

        // No logourl key is sent and no logo file is written, so this checks that a missing image
        // does not stop the notification from being posted.
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf("title" to "Bo", "desc" to "liked your photo", "notify_id" to "8", "content_type" to "chat")
            ).build()
        )

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { manager.getNotification(8) != null }
        assertEquals("Bo", manager.getNotification(8)!!.extras.getString("android.title"))
    }
}
