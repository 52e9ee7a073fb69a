package app.push

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import app.PushRegistrar
import app.common.util.CommonUtils2
import app.push.model.PushData
import app.push2.PushChannel
import com.zaldanor.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A received push becomes a notification with its title and text that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrarTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() = PushRegistrar.unregister()

    @Test
    fun pushShowsNotificationThatOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils2.initial(app)
        Members.phoneLogin(rule.server, "5550801")
        val logo = File(app.cacheDir, "logo.png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7DF6.toInt()) }
            .let { b -> logo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        PushRegistrar.register()

        PushDispatcher.dispatchReceivedPush(
            PushChannel.FCM,
            PushData("""{"title":"Ann","desc":"sent you a message","notify_id":"7","content_type":"chat","logourl":"${logo.absolutePath}"}""")
        )

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Chats.waitFor { manager.getNotification(7) != null }
        val notification = manager.getNotification(7)!!
        assertEquals("Ann", notification.extras.getString("android.title"))
        assertEquals("sent you a message", notification.extras.getCharSequence("android.text").toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("action_push", intent.action)
    }
}
