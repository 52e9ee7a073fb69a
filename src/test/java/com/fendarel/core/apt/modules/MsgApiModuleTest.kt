/*
 * Drives the message routes end to end against the fake server. Tests log members in, seed
 * conversations or messages, start the app, navigate by route, then wait for the shown fragment's
 * list and check its items, the chat database or the server's recorded state. The say-hello test
 * syncs and saves conversations before start, so the page reads them at once. The customer-service
 * tests send text and pictures, and check a greeting that arrives after leaving the chat. After
 * each test the module logs out and the chat database is closed.
 */
package com.fendarel.core.apt.modules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.MessageModule
import app.common.util.CommonUtils2
import app.message2.MessageRepository
import app.util2.AesUtil
import app.zenrato.ZenraToApi
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.ConversationBean
import app.member.MessageAdapter
import com.quabevex.conversation.CustomerServiceConversationUI
import com.quabevex.conversation.SayHelloConversationFragment
import msg.msg_api.R
import navigation2.DefaultNavigator
import network.ApiClient
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import router.Router
import java.io.File
import java.net.URL

/** The "/msg/..." routes: the say-hello list and the customer-service chat. */
@RunWith(RobolectricTestRunner::class)
class MsgApiModuleTest {
    /**
     * The rule runs the fake server, logs members in, and starts the app against it.
     */
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() {
        // Logging out and closing the chat database keeps one test's member and messages out of
        // the next test.
        MessageModule.logout()
        Chats.closeDatabase()
    }

    @Test
    fun sayHelloListShowsTheConversationsTheChatsTabFolds() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        // Two members log in; the greeting is then sent with the first as its target, after which
        // requests act as that first member.
        val me = Members.phoneLogin(rule.server, "5550801")
        Members.phoneLogin(rule.server, "5550803")
        ApiClient.create(ZenraToApi::class.java).postPaidSayHi(hashMapOf("target_id" to me.id!!)).execute()
        Members.actAs(me)
        var over: Boolean? = null
        // The callback fires once syncing finishes, and waitFor polls until it has.
        MessageRepository.syncConversations(1) { over = it }
        waitFor { over != null }
        // the greeting of now keeps its own row in the tab; a conversation quiet for two days, with no stored message and no intimacy, is folded
        MessageRepository.saveConversations(listOf(ConversationBean().apply {
            // 2 × 86,400,000 ms puts the last message two days back, which makes this conversation
            // one the tab folds.
            conversation_id = "quiet"; target_uid = "quiet"; target_nick_name = "Dora"; last_msg_at = System.currentTimeMillis() - 2 * 86_400_000L
        }))
        // The app starts only after the data is in place, so the page reads it on open.
        rule.startApp()

        Router.navigate("/msg/conversation/say_hello")
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? SayHelloConversationFragment)?.view }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // The list holds only the folded conversation; the greeting stays on the chats tab.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Dora", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.msg_tv_nickname)!!.text.toString())
    }

    @Test
    fun customerServiceChatSendsAText() {
        // Starting with a phone number logs that member in as part of app start.
        rule.startApp("5550802")

        Router.navigate("/msg/conversation/customer_server")
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? CustomerServiceConversationUI)?.view }
        // the stored messages are shown (none yet) and marked read before the member types
        waitFor { rule.server.state().reads.isNotEmpty() }
        page.findViewById<EditText>(R.id.input_edit_text)!!.setText("where is my order")
        page.findViewById<View>(R.id.iv_send)!!.performClick()
        // The list's adapter must be the MessageAdapter, whose dataList holds the shown messages.
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        assertEquals("where is my order", adapter.dataList[0].text?.content)
        // and is kept in the chat database, where the chat reads its messages on the next visit
        val stored = waitForValue { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getMsgDao().findByMsgId(adapter.dataList[0].msgId) }
        assertEquals("TextDef", stored.sub_type)
        // The input is cleared once the message is sent.
        waitFor { page.findViewById<EditText>(R.id.input_edit_text)!!.text.isEmpty() }
    }

    @Test
    fun customerServiceGreetingShowsOnTheNextVisit() {
        rule.startApp("5550805")
        // The chat connection is opened so the greeting can arrive while the app runs.
        Chats.connect()
        Router.navigate("/msg/conversation/customer_server")
        val first = waitForValue { DefaultNavigator.getTopFragment() as? CustomerServiceConversationUI }
        // leaving the chat asks for its greeting, which reaches the member's chat database like any message
        DefaultNavigator.goBack()
        // The greeting is the first server message from id 2, the same id the picture test sends
        // to.
        val greeting = waitForValue { rule.server.state().messages.firstOrNull { it.from == 2L } }
        waitFor { MessageRepository.containsMsgId(greeting.msg_id) }

        Router.navigate("/msg/conversation/customer_server")
        // takeIf skips the first fragment, so the check waits for the new chat opened by this
        // visit.
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? CustomerServiceConversationUI)?.takeIf { it !== first }?.view }
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        assertEquals("Welcome! Ask us anything here.", adapter.dataList.firstOrNull()?.text?.content)
    }

    @Test
    fun customerServiceChatSendsAPickedPicture() {
        val app = RuntimeEnvironment.getApplication()
        Members.phoneLogin(rule.server, "5550804")
        CommonUtils2.initial(app)
        val activity = rule.startApp()

        Router.navigate("/msg/conversation/customer_server")
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? CustomerServiceConversationUI)?.view }
        page.findViewById<View>(R.id.layout_photo)!!.performClick()
        // Tapping the photo button must start a GET_CONTENT pick for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picked file is handed back as if the picker returned it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { rule.server.state().messages.any { it.msg_type == "ImageDef" && it.to == 2L } }
        // single() also checks that only one picture message was sent.
        val sent = rule.server.state().messages.single { it.msg_type == "ImageDef" }.content!!
        // the server keeps the picture and the message carries the URL that serves it
        val url = AesUtil.decrypt(sent.removeSuffix("_agju"), AesUtil.CryptoKeyType.MEMBER)
        // The bytes served from the URL must equal the three bytes written to the picked file.
        assertEquals(listOf<Byte>(1, 2, 3), URL(url).readBytes().toList())
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        assertEquals("ImageDef", adapter.dataList[0].rawMsg?.sub_type)
    }
}
