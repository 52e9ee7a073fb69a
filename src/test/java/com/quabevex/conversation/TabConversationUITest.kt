/*
 * Checks the chats tab's conversation list against the local API server: each test seeds messages,
 * starts the app, adds TabConversationUI into the activity's content and reads the rows' nickname
 * and preview texts. New conversations reach the list through the first load, through an IM push
 * after Chats.connect, or through a pull on the refresh layout when the test sets up no IM login;
 * the tests tell these paths apart. In each test the customer-service row sits at position 0, so
 * the conversations under test start at position 1.
 */
package com.quabevex.conversation

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import android.os.Looper
import apiserver.Chats
import apiserver.Members
import app.MessageModule
import app.conversation.ConversationViewModel
import com.core.uikit.view.UiKitRefreshLayout
import msgapi.MessageApi
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import apiserver.rowTexts
import apiserver.waitFor
import msg.msg_api.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chats tab lists the conversation a member received, with the message and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class TabConversationUITest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Logs out and closes the database even after a failure, so no session or table is carried
     * into the next test.
     */
    @After
    fun close() {
        MessageModule.logout()
        Chats.closeDatabase()
    }

    @Test
    fun receivedMessageShowsAsUnreadConversation() {
        // Seeded before the app starts, so the tab's first load already holds the conversation.
        Chats.receive(rule.server, "5550501", "5550502", "see you tonight")

        rule.startApp()
        val controller = rule.app!!
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = controller.get().findViewById<RecyclerView>(R.id.conversation_list)!!
        // More than one item means the customer-service row plus at least the received
        // conversation.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }

        // the customer-service row stays first, under its name; the received conversation follows
        assertEquals("Customer service", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.msg_tv_nickname)!!.text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("see you tonight", row.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString())
        // One unread message gives the badge "1".
        assertEquals("1", row.findViewById<TextView>(R.id.msg_tv_unread)!!.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun pullToRefreshBringsANewConversation() {
        Chats.receive(rule.server, "5550503", "5550504", "first")
        val me = Members.phoneLogin(rule.server, "5550503")
        val activity = rule.startApp()
        // the start of a signed-in member (MainInitializer), without the IM login: the new message comes only by the pull
        MessageModule.init(activity.applicationContext)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }

        // Logs in as a new member, who then writes to the app user.
        Members.phoneLogin(rule.server, "5550505")
        ApiClient.create(MessageApi::class.java).send(
            me.id!!.toRequestBody(), "TextDef".toRequestBody(), MultipartBody.Part.createFormData("meta[content]", "second"), null
        )!!.execute()
        Members.actAs(me)
        // With no IM connected, the list still has two rows until the pull.
        assertEquals(2, list.adapter!!.itemCount)
        activity.findViewById<UiKitRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        // Runs two seconds of queued main-looper work so the refresh can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        val previews = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString() }
        // Compared as a set, since the test does not fix the order of the two conversation rows.
        assertEquals(setOf("first", "second"), previews.toSet())
    }

    @Test
    fun ownGreetingShowsAtOnce() {
        // Starts from a closed database so the tab shows only what this test creates.
        Chats.closeDatabase()
        val activity = rule.startApp("5550506")
        Chats.connect()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }

        // the female list's say-hi: the greeting comes over the sender's IM, and its list syncs on it
        val alice = rule.server.state().members.values.first { it.nickname == "Alice" }
        // Says hi to Alice's app id from the list scene; the row must appear without a pull.
        norvitra.api.NorviTraRepository.sayHi("list", listOf(Members.appId(alice))) {}
        waitFor { "Hi!" in rowTexts(list, R.id.msg_tv_preview) }
        // Exactly two names: the greeting adds one row for Alice and does not duplicate it.
        assertEquals(listOf("Customer service", "Alice"), rowTexts(list, R.id.msg_tv_nickname))
        assertEquals("Hi!", rowTexts(list, R.id.msg_tv_preview)[1])
    }

    @Test
    fun aGreetingFromANewMemberShowsOnceInItsOwnRow() {
        Chats.closeDatabase()
        val me = Members.phoneLogin(rule.server, "5550509")
        Members.phoneLogin(rule.server, "5550510")
        var sent = false
        // The new member, logged in last, says hi to me; the callback sets sent to its result.
        norvitra.api.NorviTraRepository.sayHi("list", listOf(me.id!!)) { sent = it }
        // Continues only after the greeting reports success.
        waitFor { sent }
        Members.actAs(me)
        val activity = rule.startApp()
        MessageModule.init(activity.applicationContext)
        val tab = TabConversationUI.create {}
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { "Hi!" in rowTexts(list, R.id.msg_tv_preview) }

        // a pull syncs the conversation table, and its change folds the say-hello row again
        val folded = ViewModelProvider(tab)[ConversationViewModel::class.java].sayHelloConversations
        activity.findViewById<UiKitRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        // The folded list has a value once the pull's table change has been handled.
        waitFor { folded.value != null }
        val friend = rule.server.state().members.values.first { it.phone == "5550510" }.nickname
        // Exactly two names after the pull: the greeting's conversation is not shown a second
        // time.
        assertEquals(listOf("Customer service", friend), rowTexts(list, R.id.msg_tv_nickname))
    }

    @Test
    fun aReceivedPictureShowsByItsKindNotItsAddress() {
        Chats.closeDatabase()
        val me = Members.phoneLogin(rule.server, "5550507")
        val activity = rule.startApp()
        Chats.connect()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }

        // another member sends a picture: the list syncs on its IM, and the row reads a picture, not the picture's URL
        Members.phoneLogin(rule.server, "5550508")
        // Sends an ImageDef message whose content is a picture URL.
        ApiClient.create(MessageApi::class.java).send(
            me.id!!.toRequestBody(), "ImageDef".toRequestBody(), MultipartBody.Part.createFormData("meta[content]", "http://127.0.0.1/photo.png"), null
        )!!.execute()
        Members.actAs(me)
        // Polls until the picture's conversation has become the second row.
        waitFor { rowTexts(list, R.id.msg_tv_preview).size == 2 }
        // The preview shows the kind label "[Image]", not the URL.
        assertEquals("[Image]", rowTexts(list, R.id.msg_tv_preview)[1])
    }
}
