package com.quabevex.conversation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.MessageModule
import app.im.ImInitializer
import app.im2.ImManager
import app.im2.state.ImConnectionState
import app.member.MessageAdapter
import core.CoreCommon
import msg.msg_api.R
import msgapi.MessageApi
import navigation2.DefaultNavigator
import network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The 1:1 chat, opened from its row in the chats tab: it shows the conversation's history, a text the member sends goes to the server
 * and shows as the newest row, and a text the other member sends arrives over IM and shows too.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() {
        MessageModule.logout()
        Chats.closeDatabase()
    }

    @Test
    fun chatSendsAndReceivesTexts() {
        val app = RuntimeEnvironment.getApplication()
        CoreCommon.setAppContext(app)
        Chats.receive(rule.server, "5550701", "5550702", "hello there")
        val sender = Members.phoneLogin(rule.server, "5550702")
        val me = Members.phoneLogin(rule.server, "5550701")
        MessageModule.init(app)
        ImInitializer.initialize(app)
        ImInitializer.login()
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        rule.startApp()
        val controller = rule.app!!
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val rows = controller.get().findViewById<RecyclerView>(R.id.conversation_list)!!
        // the customer-service row stays first; a tap on the conversation's row routes to its chat
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val fragment = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        val list = waitForValue { fragment.view?.findViewById<RecyclerView>(R.id.msg_recycler_view) }
        val adapter = list.adapter as MessageAdapter
        waitFor { adapter.dataList.isNotEmpty() }
        assertEquals("hello there", adapter.dataList[0].text?.content)

        fragment.binding!!.msgEtInput.setText("hi back")
        fragment.binding!!.btnSend.performClick()
        waitFor { adapter.dataList[0].text?.content == "hi back" }
        assertEquals(6, adapter.getItemViewType(0))
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("hi back", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.msg_item_text)!!.text.toString())
        assertEquals("", fragment.binding!!.msgEtInput.text.toString())

        Members.actAs(sender)
        ApiClient.create(MessageApi::class.java).send(
            me.id!!.toRequestBody(), "TextDef".toRequestBody(),
            MultipartBody.Part.createFormData("meta[content]", "how are you"), null
        )!!.execute()
        Members.actAs(me)
        waitFor { adapter.dataList[0].text?.content == "how are you" }
        assertEquals(5, adapter.getItemViewType(0))
        assertEquals(listOf("how are you", "hi back", "hello there"), adapter.dataList.map { it.text?.content })
        controller.pause().stop().destroy()
    }
}
