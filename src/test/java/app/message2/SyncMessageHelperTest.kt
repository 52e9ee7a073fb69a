/*
 * Chats.receive returns the messages synced into the receiving member's database. The test reads
 * them back through MessageRepository and checks the unread count. It then marks the conversation
 * read and waits until the stored conversation shows it. The After step closes the chat database.
 */
package app.message2

import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A message one member sends reaches the other's chat database by the sync, and counts as unread until read. */
@RunWith(RobolectricTestRunner::class)
class SyncMessageHelperTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() = Chats.closeDatabase()

    /**
     * Turns the callback-based count into a value by running the looper until the callback
     * answers.
     */
    private fun unread(): Int? {
        var count: Int? = null
        MessageRepository.getUnreadCount { count = it }
        waitFor { count != null }
        return count
    }

    @Test
    fun receivedMessageIsStoredAndUnreadUntilRead() {
        val received = Chats.receive(rule.server, "5550401", "5550402", "hello there")

        assertEquals(1, received.size)
        val conversationId = received[0].conversation_id
        assertEquals(1, MessageRepository.loadMessages(conversationId).size)
        assertEquals(1, unread())

        MessageRepository.updateUnreadCount(conversationId, 0)
        // The count is read again only once the stored conversation shows 0, since the update may
        // finish after the call returns.
        waitFor { MessageRepository.findConversation(conversationId)?.unreadCount == 0 }
        assertEquals(0, unread())
    }
}
