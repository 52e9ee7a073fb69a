package com.fendarel.core.apt.modules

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
import app.member.MessageAdapter
import com.garsavo.database.bean.ConversationBean
import com.quabevex.conversation.CustomerServiceConversationUI
import com.quabevex.conversation.SayHelloConversationFragment
import msg.msg_api.R
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import router.Router

/** The "/msg/..." routes: the say-hello list and the customer-service chat. */
@RunWith(RobolectricTestRunner::class)
class MsgApiModuleTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() {
        MessageModule.logout()
        Chats.closeDatabase()
    }

    @Test
    fun sayHelloListShowsTheGreetings() {
        Members.phoneLogin(rule.server, "5550801")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        MessageRepository.saveConversations(listOf(ConversationBean().apply {
            conversation_id = "c1"; target_uid = "t1"; target_nick_name = "Nora"; preview = "hi"; say_hello = true
        }))
        rule.startApp()

        Router.navigate("/msg/conversation/say_hello")
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? SayHelloConversationFragment)?.view }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Nora", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.msg_tv_nickname)!!.text.toString())
    }

    @Test
    fun customerServiceChatSendsAText() {
        rule.startApp("5550802")

        Router.navigate("/msg/conversation/customer_server")
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? CustomerServiceConversationUI)?.view }
        // the stored messages are shown (none yet) and marked read before the member types
        waitFor { rule.server.state().reads.isNotEmpty() }
        page.findViewById<EditText>(R.id.input_edit_text)!!.setText("where is my order")
        page.findViewById<View>(R.id.iv_send)!!.performClick()
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        assertEquals("where is my order", adapter.dataList[0].text?.content)
        waitFor { page.findViewById<EditText>(R.id.input_edit_text)!!.text.isEmpty() }
    }
}
