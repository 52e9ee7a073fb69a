package com.member.setting.blacklist

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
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
        state.blocks.add("${me.id}:${blocked.id}")
        rule.startApp()

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val settings = DefaultNavigator.findFragment("com.member.setting.MemberSettingFragment")!!.requireView()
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
        waitForValue { state.blocks.takeIf { it.isEmpty() } }
        assertTrue(state.blocks.isEmpty())
    }
}
