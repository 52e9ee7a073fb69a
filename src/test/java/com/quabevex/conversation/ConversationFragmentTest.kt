/*
 * Drives the chat page under Robolectric against the local API server that ApiServerRule supplies.
 * Each test seeds members and messages through Chats and Members, starts the app, and reaches a
 * ConversationFragment in one of two ways: by tapping a row of the chats tab, or by routing to
 * /msg/conversation_detail. It then acts on the page's binding and checks the adapter's rows, the
 * bound views or the server state. Members.actAs changes which member the API client speaks for,
 * and the tests switch between the app user and the other member with it. The @After step logs out
 * the message module and closes the chats database, so each test builds its own state.
 */
package com.quabevex.conversation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.StorageManager2
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.rowTexts
import apiserver.waitFor
import apiserver.waitForValue
import app.MessageModule
import app.conversation2.MessageConverter
import app.member.MessageAdapter
import app.member4.MemberApi
import app.showcase.SceneType
import app.util2.AesUtil
import com.garsavo.database.AppDatabase
import com.member.detail.MemberDetailFragment
import com.zaldanor.home.MainFragment
import com.quabevex.conversation.dialog.QuickMessageDialog
import com.quabevex.conversation.dialog.QuickMsgEditDialog
import com.core.uikit.view.ConfirmQuitDialog
import core.CoreCommon
import msg.msg_api.R
import msgapi.MessageApi
import navigation2.DefaultNavigator
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import router.Router
import java.io.File
import java.net.URL

/**
 * The 1:1 chat, opened from its row in the chats tab: it shows the conversation's history, a text the member sends goes to the server
 * and shows as the newest row, and a text the other member sends arrives over IM and shows too.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    /**
     * Gives each test the local server (rule.server) and the app launch (startApp, app).
     */
    @get:Rule
    val rule = ApiServerRule()

    /**
     * JUnit runs this after every test, a failing one too, so IM and database state from one test
     * does not reach the next.
     */
    @After
    fun close() {
        MessageModule.logout()
        Chats.closeDatabase()
    }

    @Test
    fun chatSendsAndReceivesTexts() {
        val app = RuntimeEnvironment.getApplication()
        CoreCommon.setAppContext(app)
        // The message exists on the server before anyone logs in, so the chat's first load already
        // has it as history.
        Chats.receive(rule.server, "5550701", "5550702", "hello there")
        val sender = Members.phoneLogin(rule.server, "5550702")
        // The app user logs in after the sender; later steps switch between the two with
        // Members.actAs.
        val me = Members.phoneLogin(rule.server, "5550701")
        // Connects IM, so the text the other member sends later can reach the page while it is
        // open.
        Chats.connect()
        rule.startApp()
        val controller = rule.app!!
        // commitNow adds the tab at once, so its list exists when findViewById runs on the next
        // line.
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val rows = controller.get().findViewById<RecyclerView>(R.id.conversation_list)!!
        // the customer-service row stays first; a tap on the conversation's row routes to its chat
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The as? cast gives null rather than throwing while another fragment is still on top, so
        // the wait keeps going until the chat is pushed.
        val fragment = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        val list = waitForValue { fragment.view?.findViewById<RecyclerView>(R.id.msg_recycler_view) }
        val adapter = list.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        // Index 0 is the newest row: the list runs newest first, as the last assertion of this
        // test shows.
        assertEquals("hello there", adapter.dataList[0].text?.content)

        // past the 200-character limit a trailing emoji goes whole, not cut in the middle
        val long = "[你好]" + "a".repeat(195)
        // "[你好]" is 4 characters, so the long text is 4 + 195 = 199 characters. One more token
        // would make 203, past 200, so the whole token is dropped rather than cut to 200 with a
        // stray "[" at the end.
        fragment.binding!!.msgEtInput.setText("$long[你好]")
        assertEquals(long, fragment.binding!!.msgEtInput.text.toString())

        fragment.binding!!.msgEtInput.setText("hi back")
        fragment.binding!!.btnSend.performClick()
        // Waits until the sent text has become the newest row instead of reading the adapter right
        // after the click.
        waitFor { adapter.dataList[0].text?.content == "hi back" }
        // The own sent text takes view type 6, while the received text checked below takes 5.
        assertEquals(6, adapter.getItemViewType(0))
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Checks the bound view as well as the data, so a row that holds the text but binds it
        // wrongly still fails.
        assertEquals("hi back", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.msg_item_text)!!.text.toString())
        // A successful send clears the input.
        assertEquals("", fragment.binding!!.msgEtInput.text.toString())

        Members.actAs(sender)
        // As the other member, posts a multipart text to me.id; execute() runs the call on this
        // thread, so the server has the message before the switch back.
        ApiClient.create(MessageApi::class.java).send(
            me.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", "how are you"), null
        )!!.execute()
        // Switches back so the app's own requests go out as the app user again.
        Members.actAs(me)
        waitFor { adapter.dataList[0].text?.content == "how are you" }
        assertEquals(5, adapter.getItemViewType(0))
        // All three texts in order, newest first, with no duplicate of the sent text.
        assertEquals(listOf("how are you", "hi back", "hello there"), adapter.dataList.map { it.text?.content })
        // Takes the activity through pause, stop and destroy in order.
        controller.pause().stop().destroy()
    }

    @Test
    fun aSentTextShowsInThePartnersConversationRow() {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        Chats.receive(rule.server, "5550747", "5550748", "write back")
        Members.loadMember(Members.phoneLogin(rule.server, "5550747"))
        Chats.connect()
        val activity = rule.startApp()
        // the home's first sync is over: a push from now on syncs the lists
        waitFor { (DefaultNavigator.getTopFragment() as? MainFragment)?.syncEnd?.get() == true }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val rows = activity.findViewById<RecyclerView>(R.id.conversation_list)!!
        // Polls the previews until the received text has loaded into the conversation's row.
        waitFor { "write back" in rowTexts(rows, R.id.msg_tv_preview) }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        // Waits until the page's conversation carries the partner's uid before typing and sending.
        waitFor { chat.conversation?.target_uid != null }

        chat.binding!!.msgEtInput.setText("on my way")
        chat.binding!!.btnSend.performClick()
        waitFor { "on my way" in rowTexts(rows, R.id.msg_tv_preview) }
        // Still two rows: the sent text replaces the preview of the existing conversation's row
        // instead of adding a new row.
        assertEquals(listOf("Welcome! Ask us anything here.", "on my way"), rowTexts(rows, R.id.msg_tv_preview))
    }

    @Test
    fun pictureFromTheAlbumReachesTheOtherMember() {
        val app = RuntimeEnvironment.getApplication()
        CoreCommon.setAppContext(app)
        // single() throws unless the seeding gives exactly one message, so the id is known to be
        // that one conversation's.
        val conversationId = Chats.receive(rule.server, "5550703", "5550704", "send me a photo").single().conversation_id
        val me = Members.phoneLogin(rule.server, "5550703")
        val activity = rule.startApp()
        Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
        val fragment = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        // The send waits on the partner's uid being loaded.
        waitFor { fragment.conversation?.target_uid != null }

        fragment.binding!!.flAlbum.performClick()
        // Robolectric records the picker intent that the album button started, so the test can
        // answer it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Arbitrary bytes; the test compares only that they come back unchanged.
        val bytes = byteArrayOf(9, 0, 13, 10, -1, 42)
        val picture = File(app.cacheDir, "photo.png").apply { writeBytes(bytes) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // the sender's chat shows the stored picture in place of its placeholder
        val adapter = fragment.view!!.findViewById<RecyclerView>(R.id.msg_recycler_view)!!.adapter as MessageAdapter
        // Polls until the newest row holds an image URL, that is, until the upload has replaced
        // the placeholder.
        val shown = waitForValue { adapter.dataList[0].image?.content }
        // Converted to lists so the bytes are compared by content; two arrays compare by identity.
        assertEquals(bytes.toList(), URL(shown).readBytes().toList())

        // the other member's chat gets it as a picture whose URL serves the same bytes
        Members.actAs(Members.phoneLogin(rule.server, "5550704"))
        // last() is taken as the picture, so this listing is read in the order opposite to the
        // adapter's newest-first order.
        val got = ApiClient.create(MessageApi::class.java).getMessages(conversationId, 0, 20).execute().body()!!.data!!.list!!.last()
        val row = MessageConverter.convert(got)
        // The picture converted on the other member's side takes item type 7.
        assertEquals(7, row.itemType)
        assertEquals(bytes.toList(), URL(row.image!!.content).readBytes().toList())
        // Restores the app user as the acting member.
        Members.actAs(me)
    }

    @Test
    fun giftFromTheOtherMemberShowsAsAGiftRowOfToday() {
        val app = RuntimeEnvironment.getApplication()
        CoreCommon.setAppContext(app)
        val conversationId = Chats.receive(rule.server, "5550713", "5550714", "hey").single().conversation_id
        val sender = Members.phoneLogin(rule.server, "5550714")
        val me = Members.phoneLogin(rule.server, "5550713")
        // IM is connected so the gift can arrive in the open chat without a reload.
        Chats.connect()
        rule.startApp()
        Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
        val fragment = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        val adapter = waitForValue { fragment.view?.findViewById<RecyclerView>(R.id.msg_recycler_view)?.adapter as? MessageAdapter }
        waitFor { adapter.dataList.isNotEmpty() }

        // Writes the coins straight into the server state, giving the sender coins for the gift.
        rule.server.state().members.values.first { it.phone == "5550714" }.coins = 100
        // sent at once as the other member (the app's own work meanwhile stays the app user's)
        Members.actAs(sender)
        // Sends gift 2 to the app user, in the conversation scene.
        val sent = ApiClient.create(MemberApi::class.java).sendGiftsToMembers(
            hashMapOf("target_ids" to arrayListOf(me.id!!), "gift_id" to 2, "scene_type" to SceneType.CONVERSATION.value)
        ).execute()
        Members.actAs(me)
        // Asserted only after the switch back, so a failed send cannot leave the other member
        // acting.
        assertTrue(sent.isSuccess)
        // Finds the gift row by content rather than by position, since other rows may sit above
        // it.
        val row = waitForValue { adapter.dataList.firstOrNull { it.gift != null } }
        // A received gift row takes item type 9.
        assertEquals(9, row.itemType)
        assertEquals("Heart", row.gift!!.gift!!.name)
        // its row shows the gift's name and its count, each in its own label
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.msg_recycler_view)!!
        // Scrolling is not needed for a short chat; the wait ends once the gift row's position is
        // bound.
        val shown = waitForValue { list.findViewHolderForAdapterPosition(adapter.dataList.indexOf(row))?.itemView }
        assertEquals("Heart", shown.findViewById<TextView>(R.id.tv_gift_name)!!.text.toString())
        assertEquals("x1", shown.findViewById<TextView>(R.id.tv_gift_count)!!.text.toString())
        // times are in milliseconds: the row is of now, not of 1970
        assertTrue(System.currentTimeMillis() - row.dateTime < 60_000)
    }

    /** [me] gets [text] from [other], the app starts as [me] and opens that chat: gives its id and page. */
    private fun openChat(me: String, other: String, text: String): Pair<String, ConversationFragment> {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        // The !! fails the test at once if the seeded message carries no conversation id.
        val conversationId = Chats.receive(rule.server, me, other, text).single().conversation_id!!
        rule.startApp()
        Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
        // Polls until the routed chat is the top fragment.
        return conversationId to waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
    }

    @Test
    fun quickMessageFromTheDialogGoesToTheOtherMember() {
        // Empties the saved answer first, so the wait below passes only once this chat page has
        // written a fresh one.
        StorageManager2.getDefaultCache().putString("save_quick_msg", "")
        val fragment = openChat("5550705", "5550706", "hey").second
        val activity = fragment.requireActivity()
        waitFor { fragment.conversation?.target_uid != null }
        // the dialog builds its tabs from the answer the chat page saved
        waitFor { StorageManager2.getDefaultCache().getString("save_quick_msg", "")!!.isNotEmpty() }

        fragment.binding!!.flQuickMsg.performClick()
        // the dialog opens on the server's topics, the first one chosen; send posts it to the chat and closes the dialog
        val dialog = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<QuickMessageDialog>().firstOrNull() }
        // Takes the first child page whose view exists, that is, the one the dialog has already
        // built.
        val topics = waitForValue { dialog.childFragmentManager.fragments.filterIsInstance<MsgContentFragment>().firstOrNull { it.view != null } }
        // the topics' list stays under the state pages and lists the server's topics
        val topicList = topics.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { (topicList.adapter?.itemCount ?: 0) > 0 }
        // Fails if the topics' list is laid out but not attached to the window.
        assertTrue(topicList.isAttachedToWindow)
        val send = topics.requireView().findViewById<android.view.View>(R.id.cl_add)!!
        // The send view stays disabled until a topic is chosen, so the click waits for it.
        waitFor { send.isEnabled }
        send.performClick()
        val other = rule.server.state().members.values.first { it.phone == "5550706" }
        // Polls the server until a message addressed to the other member exists.
        waitFor { rule.server.state().messages.any { it.to == other.id } }
        val sent = rule.server.state().messages.last()
        assertEquals("TextDef", sent.msg_type)
        // The stored content has the "_agju" suffix removed and is then decrypted with the member
        // key; it must equal the first topic's text.
        assertEquals("Hi, nice to meet you!", AesUtil.decrypt(sent.content!!.removeSuffix("_agju"), AesUtil.CryptoKeyType.MEMBER))
        waitFor { !dialog.isAdded }
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun theMembersOwnQuickMessagesListInTheirEditDialog() {
        StorageManager2.getDefaultCache().putString("save_quick_msg", "")
        val fragment = openChat("5550743", "5550744", "hey").second
        val me = rule.server.state().members.values.first { it.phone == "5550743" }
        // Seeded after the chat opens but before the dialogs, so the edit dialog's own load finds
        // these two entries.
        rule.server.state().quick_msgs[me.id] = mutableListOf(ServerState.QuickMsg().apply { id = 901; content = "See you at eight" },
            ServerState.QuickMsg().apply { id = 902; content = "Call me later" })
        val activity = fragment.requireActivity()
        waitFor { StorageManager2.getDefaultCache().getString("save_quick_msg", "")!!.isNotEmpty() }
        fragment.binding!!.flQuickMsg.performClick()
        val dialog = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<QuickMessageDialog>().firstOrNull { it.view != null } }
        // The settings icon opens the edit dialog on top of the quick-message dialog.
        dialog.requireView().findViewById<android.view.View>(R.id.iv_set)!!.performClick()
        val edit = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<QuickMsgEditDialog>().firstOrNull { it.view != null } }
        // the edit dialog lists them once loaded, not its loading page, each with its delete mark
        val row = waitForValue { edit.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.getChildAt(0) }
        assertShown(row.findViewById<android.view.View>(R.id.iv_del)!!)
        assertEquals("See you at eight", row.findViewById<TextView>(R.id.msgContent)!!.text.toString())

        // a confirmed delete takes its row off the list, the other one stays
        row.findViewById<android.view.View>(R.id.iv_del)!!.performClick()
        val confirm = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().firstOrNull { it.view != null } }
        confirm.requireView().findViewById<android.view.View>(R.id.tv_positive)!!.performClick()
        // The server list drops to one entry once the confirmed delete has gone out.
        waitFor { rule.server.state().quick_msgs[me.id]!!.size == 1 }
        val list = edit.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // Checks both the adapter and the laid-out children, so a removed item whose view still
        // lingers fails.
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("Call me later", list.getChildAt(0).findViewById<TextView>(R.id.msgContent)!!.text.toString())
    }

    @Test
    fun aTopicOfTheQuickMessageRowGoesOutAndTheRowHides() {
        val fragment = openChat("5550709", "5550710", "hey").second
        val row = fragment.binding!!.rvQuickMsg
        // The quick-message row must be shown and hold topics before one can be tapped.
        waitFor { row.visibility == android.view.View.VISIBLE && row.childCount > 0 }
        row.getChildAt(0).performClick()
        val other = rule.server.state().members.values.first { it.phone == "5550710" }
        waitFor { rule.server.state().messages.any { it.to == other.id } }
        assertEquals("Hi, nice to meet you!", AesUtil.decrypt(rule.server.state().messages.last().content!!.removeSuffix("_agju"), AesUtil.CryptoKeyType.MEMBER))
        // Once a topic has gone out, the row hides.
        waitFor { row.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, row.visibility)
    }

    @Test
    fun theEmojiPanelOpensUnderTheInputAndTheMessagesStayInView() {
        val fragment = openChat("5550745", "5550746", "smile for me").second
        val binding = fragment.binding!!
        // The first message view must exist before the panel opens, to check afterwards that it is
        // still shown.
        val row = waitForValue { binding.msgRecyclerView.getChildAt(0) }
        // Runs main-looper work queued for the next 300 ms of fake time, such as delayed layout
        // posts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        binding.flEmoji.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // the input and its buttons sit right above the panel; the short chat keeps its place
        val panelTop = IntArray(2).also { binding.llEmojiPanel.getLocationInWindow(it) }[1]
        val buttonsTop = IntArray(2).also { binding.flEmoji.getLocationInWindow(it) }[1]
        // The panel's top equals the bottom of the emoji button, so the input row sits flush on
        // the panel.
        assertEquals(panelTop, buttonsTop + binding.flEmoji.height)
        assertShown(binding.msgEtInput)
        assertShown(row)
        // back closes the panel, and the call button gets back its own colour
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Back is taken by the open panel first and closes it, rather than leaving the chat.
        assertEquals(android.view.View.GONE, binding.llEmojiPanel.visibility)
        // A GradientDrawable background means the call button has its own colour again.
        assertTrue(binding.flVideoCall.background is android.graphics.drawable.GradientDrawable)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inALongChatTheEmojiPanelLiftsTheMessagesUnderTheTitleAndTranslateWithItsBox() {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        // me is logged in to learn its id; the next login is the member the texts come from.
        val me = Members.phoneLogin(rule.server, "5550749")
        Members.phoneLogin(rule.server, "5550750")
        // Fifteen texts give the chat more rows than fit, so the panel has to lift a full list.
        repeat(15) {
            ApiClient.create(MessageApi::class.java).send(
                me.id!!.toRequestBody(), "TextDef".toRequestBody(), MultipartBody.Part.createFormData("meta[content]", "a long line of our chat, number $it"), null
            )!!.execute()
        }
        // first() rather than single(), since earlier texts may already sit in this conversation.
        val conversationId = Chats.receive(rule.server, "5550749", "5550750", "the last line").first().conversation_id
        rule.startApp()
        Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
        val binding = waitForValue { (DefaultNavigator.getTopFragment() as? ConversationFragment)?.binding }
        // Waits for the title text and more than five message rows before the first snapshot.
        waitFor { binding.tvTitle.text.isNotEmpty() && binding.msgRecyclerView.childCount > 5 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // Draws the whole root into an ARGB_8888 bitmap and crops the title's bounds, so anything
        // drawn over the title shows in the pixels.
        val title = { Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888).also { binding.root.draw(Canvas(it)) }
            .let { Bitmap.createBitmap(it, binding.tvTitle.left, binding.tvTitle.top, binding.tvTitle.width, binding.tvTitle.height) } }
        val before = title()

        binding.flEmoji.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The "Translate" label is a direct child of the root, found by its text.
        val word = (0 until binding.root.childCount).map { binding.root.getChildAt(it) }.first { (it as? TextView)?.text?.toString() == "Translate" }
        // Gives a view's vertical middle in window pixels: the top y plus half the height.
        val middle = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height / 2 }
        // The label and the translate box share a vertical middle, so the label moves with its
        // box.
        assertEquals(middle(binding.btnTranslate), middle(word))
        // Identical pixels before and after mean no message row is drawn over the title.
        assertTrue("the messages cover the title", before.sameAs(title()))
    }

    @Test
    fun theAvatarOpensTheOtherMembersProfileAndTheBackArrowLeavesTheChat() {
        val fragment = openChat("5550713", "5550714", "look at me").second
        waitFor { fragment.conversation?.target_uid != null }
        fragment.binding!!.msgIvAvatar.performClick()
        val profile = waitForValue { DefaultNavigator.getTopFragment() as? MemberDetailFragment }
        // The profile is for the partner's app id, not for the app user.
        assertEquals(Members.appId(rule.server.state().members.values.first { it.phone == "5550714" }), profile.memberId)

        // system back leaves the profile, the chat's back arrow leaves the chat
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Identity (===) confirms that the same chat instance is back on top, not a new one.
        waitFor { DefaultNavigator.getTopFragment() === fragment }
        fragment.binding!!.ivBack.performClick()
        // Polls until the top fragment is no longer a chat page.
        waitFor { DefaultNavigator.getTopFragment() !is ConversationFragment }
        assertFalse(DefaultNavigator.getTopFragment() is ConversationFragment)
    }

    @Test
    fun intimacyBarOpensTheLevelTheChatReached() {
        val fragment = openChat("5550707", "5550708", "one").second
        // one message between them: one point, level 1
        val bar = fragment.binding!!.clIntimacy
        // The bar is shown only once the chat's intimacy has loaded.
        waitFor { bar.visibility == android.view.View.VISIBLE }
        bar.performClick()
        // The bar opens a dialog; the test reads the platform's standard message view from the
        // newest one.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("Level 1 · 1 points", message.text.toString())
    }

    @Test
    fun translationSwitchedOffStaysOffAfterASync() {
        val (conversationId, chat) = openChat("5550709", "5550710", "hola")
        val app = RuntimeEnvironment.getApplication()
        waitFor { chat.conversation != null }
        // Translation starts on, so one click switches it off.
        chat.binding!!.btnTranslate.performClick()
        val dao = AppDatabase.getDatabase(app).getConversationDao()
        // Polls the local conversation row until the off state has been stored.
        waitFor { dao.getByConversationId(conversationId)?.openTranslate == false }

        // the other member writes again and the chat list syncs; the chat opens again with translation off
        Chats.receive(rule.server, "5550709", "5550710", "otra vez")
        Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
        // takeIf skips the old page, so only a new chat instance with its conversation loaded ends
        // the wait.
        val again = waitForValue { (DefaultNavigator.getTopFragment() as? ConversationFragment)?.takeIf { it !== chat && it.conversation != null } }
        assertFalse(again.mOpenTranslate)
        // Also checks that the adapter is not in edit mode.
        assertFalse((again.binding!!.msgRecyclerView.adapter as MessageAdapter).isEditMode)
    }
}
