package com.quabevex.conversation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.waitFor
import apiserver.waitForValue
import msg.msg_api.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The msg tab hosts the chats, friends and calls tabs; the friends tab lists the member's conversation. */
@RunWith(RobolectricTestRunner::class)
class ConversationTabFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun close() = Chats.closeDatabase()

    @Test
    fun friendsTabListsTheConversations() {
        // the customer service greeted the member before the friend wrote
        app.common.util.CommonUtils2.initial(org.robolectric.RuntimeEnvironment.getApplication())
        apiserver.Members.phoneLogin(rule.server, "5550601")
        network.ApiClient.create(msgapi.MessageApi::class.java).customerService(null)!!.execute()
        Chats.receive(rule.server, "5550601", "5550602", "hello friend")

        rule.startApp()
        val controller = rule.app!!
        val tabs = ConversationTabFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tabs).commitNow()
        val pager = tabs.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        val friends = waitForValue { tabs.childFragmentManager.fragments.filterIsInstance<TabFriendsUI>().firstOrNull()?.view }
        val list = friends.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }

        val rows = (0..1).associate { i ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.msg_tv_preview)!!.text.toString() to row.findViewById<TextView>(R.id.msg_tv_nickname)!!.text.toString()
        }
        val friend = rule.server.state().members.values.first { it.phone == "5550602" }
        // the customer-service row carries its name, as in the chats tab
        assertEquals(mapOf("hello friend" to friend.nickname, "Welcome! Ask us anything here." to "Customer service"), rows)
        controller.pause().stop().destroy()
    }
}
