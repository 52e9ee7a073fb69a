/*
 * Drives MainActivity through Robolectric with push-tap intents and checks which fragment ends up
 * on top of DefaultNavigator. Each test logs a member in against the fake server from
 * ApiServerRule and starts the home screen with startLoggedIn. It then hands intents to the
 * running activity through tap, and awaitTop polls until the expected fragment class is on top.
 * close tears the activity down, then logs out of MessageModule and closes Chats' database, so
 * every test must have called startLoggedIn first.
 */
package com.zaldanor.home

import android.content.Intent
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import app.MessageModule
import com.google.gson.Gson
import com.live.api.ui.waitlive.WaitingForLiveFragment
import com.member.detail.MemberDetailFragment
import com.quabevex.conversation.ConversationFragment
import com.quabevex.conversation.CustomerServiceConversationUI
import com.quararo.webview.ui.WebViewFragment
import com.zaldanor.MainActivity
import com.zaldanor.business.pay.api.ui.coin.BuyCoinFragment
import com.zaldanor.evbero.party.NorviTraFragment
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import user.UserManager
import java.util.concurrent.TimeUnit

/** A tapped push reaches the running home (MainActivity.onNewIntent) and opens the page of its content type. */
@RunWith(RobolectricTestRunner::class)
class PushIntentActionTest {

    @get:Rule
    val rule = ApiServerRule()

    /**
     * Set only in startLoggedIn. If a test never calls startLoggedIn, close fails on the
     * uninitialised property.
     */
    private lateinit var home: ActivityController<MainActivity>

    @After
    fun close() {
        home.pause().stop().destroy()
        MessageModule.logout()
        Chats.closeDatabase()
    }

    private fun startLoggedIn() {
        val me = Members.phoneLogin(rule.server, "5550721")
        // Moves the member's created_at back by 2 * 24 * 3600 = 172800 seconds, so the app loads
        // an account at least two days old.
        rule.server.state().members.values.first { it.phone == "5550721" }.created_at -= 2 * 24 * 3600
        Members.loadMember(me)
        // setup runs the activity through to resumed. Idling the main looper afterwards runs the
        // posted startup work before any push arrives.
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
    }

    /** The push notification's tap: its content type names the extra that holds the push's data. */
    private fun tap(contentType: String, data: Map<String, Any?>) {
        // newIntent delivers the intent to the already running activity. The data extra's key is
        // the content type itself: tap("Message", ...) stores the JSON under the key "Message".
        home.newIntent(
            Intent(home.get(), MainActivity::class.java).setAction("action_push")
                .putExtra("intent_key_push_content_type", contentType)
                .putExtra(contentType, Gson().toJson(data))
                .putExtra("intent_key_push_msg", Gson().toJson(mapOf("content_type" to contentType, "push_title" to "Hi")))
        )
        // Advances the main looper 200 ms so that delayed handling of the push can run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /**
     * The reified T lets the is-check use the real class. The cast re-reads the top fragment, so
     * the AssertionError names whatever is on top at that moment.
     */
    private inline fun <reified T : Fragment> awaitTop(): T {
        waitFor { DefaultNavigator.getTopFragment() is T }
        return DefaultNavigator.getTopFragment() as? T
            ?: throw AssertionError("top is " + DefaultNavigator.getTopFragment())
    }

    /**
     * The first member record with role 1. first throws if there is none.
     */
    private fun other() = rule.server.state().members.values.first { it.role == 1 }

    @Test
    fun aCommonPagePushOpensItsRoute() {
        startLoggedIn()
        tap("CommonPage", mapOf("android_router" to "/pay/buy_coin"))
        awaitTop<BuyCoinFragment>()
    }

    @Test
    fun aMemberPagePushOpensTheMembersPage() {
        startLoggedIn()
        // The id goes through Members.appId, and the opened page must carry exactly that string as
        // its member_id argument.
        val id = Members.appId(other())
        tap("MemberPage", mapOf("member_uid" to id))
        assertEquals(id, awaitTop<MemberDetailFragment>().arguments?.getString("member_id"))
    }

    @Test
    fun aMessagePushAndAnEndedCallPushOpenTheirChatInPlaceOfTheOpenOne() {
        // The message is received before login, so the server already holds a conversation. Its id
        // is taken from the last stored message.
        Chats.receive(rule.server, "5550721", "5550722", "hello there")
        startLoggedIn()
        val id = rule.server.state().messages.last().conversation_id
        tap("Message", mapOf("conversation_id" to id))
        val chat = awaitTop<ConversationFragment>()
        assertEquals(id, chat.conversationId)

        tap("VideoCall", mapOf("status" to 2, "conversation_id" to id))
        // The identity check (!==) tells the new chat apart from the old one, since both have the
        // same class and conversation id.
        waitFor { DefaultNavigator.getTopFragment().let { it is ConversationFragment && it !== chat } }
        assertEquals(id, awaitTop<ConversationFragment>().conversationId)
        // A count of exactly one ConversationFragment shows the earlier chat was removed, not left
        // underneath.
        assertEquals(1, home.get().supportFragmentManager.fragments.count { it is ConversationFragment })
    }

    @Test
    fun aMessagePushOfTheCustomerServiceOpensItsChat() {
        startLoggedIn()
        // The conversation id joins a fixed prefix to the logged-in member's id.
        tap("Message", mapOf("conversation_id" to "10001_" + UserManager.getInstance().member.id))
        awaitTop<CustomerServiceConversationUI>()
    }

    @Test
    fun aPartyPushEntersItsRoomButNotFromInsideARoom() {
        startLoggedIn()
        // Rooms with status 1 and mode 0. rooms[0] throws if none match.
        val rooms = rule.server.state().rooms.values.filter { it.status == 1 && it.mode == 0 }
        val room = rooms[0]
        tap("PartyPage", mapOf("live_id" to room.live_id.toString(), "room_id" to room.room_id.toString(), "mode" to "0"))
        val page = awaitTop<NorviTraFragment>()

        // Uses a second room if one exists, otherwise the same room again. Either way, this push
        // arrives while a room page is on top.
        val next = rooms.getOrNull(1) ?: room
        tap("PartyPage", mapOf("live_id" to next.live_id.toString(), "room_id" to next.room_id.toString(), "mode" to "0"))
        // A full second of looper time gives any navigation the push starts a chance to run before
        // the identity check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertSame(page, DefaultNavigator.getTopFragment())
    }

    @Test
    fun aVideoCallPushOpensTheWaitingPage() {
        startLoggedIn()
        val caller = other()
        tap("VideoCall", mapOf("status" to 0, "live_id" to "7", "come_from" to 1,
            "member_info" to mapOf("id" to Members.appId(caller), "nickname" to caller.nickname)))
        awaitTop<WaitingForLiveFragment>()
    }

    @Test
    fun aWebPagePushOpensThePageWithATitleUnlessTheUrlSaysNone() {
        startLoggedIn()
        tap("WebPage", mapOf("web_url" to "https://example.org/news"))
        assertEquals(false, awaitTop<WebViewFragment>().noTitle)

        tap("WebPage", mapOf("web_url" to "https://example.org/event?is_title=no"))
        // The wait checks the URL because both pages share one class. noTitle is then read from
        // the WebViewFragment on top.
        waitFor { (DefaultNavigator.getTopFragment() as? WebViewFragment)?.url?.contains("event") == true }
        assertTrue(awaitTop<WebViewFragment>().noTitle == true)
    }
}
