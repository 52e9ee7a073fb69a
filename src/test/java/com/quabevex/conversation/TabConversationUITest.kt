package com.quabevex.conversation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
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

    @After
    fun close() = Chats.closeDatabase()

    @Test
    fun receivedMessageShowsAsUnreadConversation() {
        Chats.receive(rule.server, "5550501", "5550502", "see you tonight")

        rule.startApp()
        val controller = rule.app!!
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabConversationUI.create {}).commitNow()
        val list = controller.get().findViewById<RecyclerView>(R.id.conversation_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }

        // the customer-service row stays first, the received conversation follows
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("see you tonight", row.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.msg_tv_unread)!!.text.toString())
        controller.pause().stop().destroy()
    }
}
