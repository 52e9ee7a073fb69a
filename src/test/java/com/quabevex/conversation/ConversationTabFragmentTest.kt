package com.quabevex.conversation

import android.view.View
import android.view.ViewGroup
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

    @Test
    fun anchorsFriendsListsRebuiltBySystemKeepTheirTypeAndBadge() {
        // two friends wrote to the member, one of them is offline now
        Chats.receive(rule.server, "5550611", "5550612", "hello")
        Chats.receive(rule.server, "5550611", "5550613", "hi")
        rule.server.state().members.values.first { it.phone == "5550613" }.online = 0

        rule.startApp()
        val controller = rule.app!!
        val shown = TabFriendsNewUI.newInstance(null, null)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, shown).commitNow()
        waitFor { shown.childFragmentManager.fragments.size == 2 }
        // the system rebuilds the page, its lists with it (a rotation)
        controller.recreate()
        val friends = controller.get().supportFragmentManager.fragments.filterIsInstance<TabFriendsNewUI>().single()
        val pager = friends.requireView().findViewById<ViewPager>(R.id.viewpager)!!
        // the online list shows the friend online alone
        val online = waitForValue { friends.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:0")?.view }
        val list = online.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // both friends are intimate: the tab's badge shows their unread total
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        val badge = waitForValue { texts(friends.requireView().findViewById<View>(R.id.magicIndicator)!!).firstOrNull { it.visibility == View.VISIBLE } }
        assertEquals("2", badge.text.toString())
        controller.pause().stop().destroy()
    }
}
