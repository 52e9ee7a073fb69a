package app.message2

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import chat.ui.MsgListCallback
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.MsgBean
import core.CoreCommon
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A message one member sends reaches the other's chat database by the sync, and counts as unread until read. */
@RunWith(RobolectricTestRunner::class)
class SyncMessageHelperTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close()
        AppDatabase.destroyDatabase()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun text(s: String) = s.toRequestBody("text/plain".toMediaType())

    private fun unread(): Int? {
        var count: Int? = null
        MessageRepository.getUnreadCount { count = it }
        waitFor { count != null }
        return count
    }

    @Test
    fun receivedMessageIsStoredAndUnreadUntilRead() {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        val receiver = Members.phoneLogin(rule.server, "5550401")
        Members.phoneLogin(rule.server, "5550402")
        ApiClient.create(MessageApi::class.java).send(
            text(receiver.id!!), text("TextDef"), MultipartBody.Part.createFormData("meta[content]", "hello there"), null
        )!!.execute()

        Members.actAs(receiver)
        var received: List<MsgBean>? = null
        SyncMessageHelper.startSync(object : MsgListCallback {
            override fun onMessagesLoaded(msgList: List<MsgBean>) {
                received = msgList
            }
        })
        waitFor { received != null }

        assertEquals(1, received!!.size)
        val conversationId = received!![0].conversation_id
        assertEquals(1, MessageRepository.loadMessages(conversationId).size)
        assertEquals(1, unread())

        MessageRepository.updateUnreadCount(conversationId, 0)
        waitFor { MessageRepository.findConversation(conversationId)?.unreadCount == 0 }
        assertEquals(0, unread())
    }
}
