/*
 * Both tests create members on the server and record blocks in state.blocks as
 * "blockerId:blockedId" strings. They then start the app and open the blacklist from the settings
 * screen. The list is taken once the blacklist fragment has a view and, after a forced measure and
 * layout, the needed row holders exist. The first test removes one block. The second removes two,
 * tapping the second after the server took the first removal, and requires the server's blocks and
 * the adapter to end empty.
 */
package com.member.setting.blacklist

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** Settings → blacklist lists the members this one blocked; "remove" unblocks on the server. */
@RunWith(RobolectricTestRunner::class)
class MemberBlackListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun blockedMemberIsListedAndUnblocked() {
        Members.phoneLogin(rule.server, "5550092")
        Members.phoneLogin(rule.server, "5550091")
        val state = rule.server.state()
        val me = state.members.values.first { it.phone == "5550091" }
        val blocked = state.members.values.first { it.phone == "5550092" }
        // With ids 12 for me and 13 for the blocked member, the entry would be "12:13".
        state.blocks.add("${me.id}:${blocked.id}")
        rule.startApp()

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val settings = DefaultNavigator.findFragment("com.member.setting.MemberSettingFragment")!!.requireView()
        // The row's first child is the view that takes the click.
        settings.findViewById<ViewGroup>(R.id.item2_blacklist)!!.getChildAt(0).performClick()

        val row = waitForValue {
            (DefaultNavigator.findFragment(MemberBlackListFragment::class.java.name)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView))?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                list.findViewHolderForAdapterPosition(0)?.itemView
            }
        }
        assertEquals(blocked.nickname, row.findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        row.findViewById<TextView>(R.id.tv_remove)!!.performClick()
        // takeIf yields null while any block remains, so the wait goes on until the set is empty.
        waitForValue { state.blocks.takeIf { it.isEmpty() } }
        assertTrue(state.blocks.isEmpty())
    }

    @Test
    fun twoRowsRemovedBeforeTheFirstReplyAreBothUnblocked() {
        Members.phoneLogin(rule.server, "5550093")
        Members.phoneLogin(rule.server, "5550094")
        Members.phoneLogin(rule.server, "5550095")
        val state = rule.server.state()
        val me = state.members.values.first { it.phone == "5550095" }
        state.members.values.filter { it.phone == "5550093" || it.phone == "5550094" }.forEach { state.blocks.add("${me.id}:${it.id}") }
        rule.startApp()

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val settings = DefaultNavigator.findFragment("com.member.setting.MemberSettingFragment")!!.requireView()
        settings.findViewById<ViewGroup>(R.id.item2_blacklist)!!.getChildAt(0).performClick()

        val list = waitForValue {
            (DefaultNavigator.findFragment(MemberBlackListFragment::class.java.name)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView))?.takeIf { list ->
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                // Waiting for the holder at position 1 means both rows are bound before either is
                // tapped.
                list.findViewHolderForAdapterPosition(1) != null
            }
        }
        // the second row is tapped after the server took the first removal, before its answer reaches the page
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_remove)!!.performClick()
        // Polls every 10 ms for up to 10 seconds until the server holds one block, so the first
        // removal has arrived. On timeout the loop just ends and the test goes on.
        val deadline = System.currentTimeMillis() + 10_000
        while (state.blocks.size != 1 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_remove)!!.performClick()
        // Both must hold: the server has no blocks left and the adapter has dropped both rows.
        waitFor { state.blocks.isEmpty() && list.adapter?.itemCount == 0 }
        assertTrue(state.blocks.isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
