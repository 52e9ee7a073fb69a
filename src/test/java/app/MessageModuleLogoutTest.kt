/*
 * Tests what a logout does once the app has started with a received chat already stored.
 * Chats.receive stores one conversation before the app starts. The logout is posted through
 * EventPoster, and the main looper is idled so its handlers run. After that, IM must report
 * SIGN_OUT, and a new member's login must find no conversations. The After step closes the chat
 * database so later tests open it afresh.
 */
package app

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import app.event.EventPoster
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.core.member.event.LogoutEvent
import com.garsavo.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A logout ends the member's IM session and closes their chats: the next member opens their own. */
@RunWith(RobolectricTestRunner::class)
class MessageModuleLogoutTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() = Chats.closeDatabase()

    @Test
    fun logoutLeavesNoChatsToTheNextMember() {
        Chats.receive(rule.server, "5550701", "5550702", "only for you")
        val app = RuntimeEnvironment.getApplication()
        // The one conversation is confirmed stored here, so the zero count after the next login
        // shows the logout removed it.
        assertEquals(1, AppDatabase.getDatabase(app).getConversationDao().getData().size)
        rule.startApp()
        val controller = rule.app!!

        EventPoster.post(LogoutEvent())
        // The logout's handlers run on the main looper; without this idle, the status and database
        // checks would run before them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ImConnectionState.SIGN_OUT, ImManager.getStatus())
        Members.phoneLogin(rule.server, "5550703")
        assertEquals(0, AppDatabase.getDatabase(app).getConversationDao().getData().size)
        controller.pause().stop().destroy()
    }
}
