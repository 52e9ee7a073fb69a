package com.member.setting.blacklist

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import com.member.R
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** Settings → blacklist lists the members this one blocked; "remove" unblocks on the server. */
@RunWith(RobolectricTestRunner::class)
class MemberBlackListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun <T> waitFor(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = get()
        }
        return value!!
    }

    @Test
    fun blockedMemberIsListedAndUnblocked() {
        Members.phoneLogin(rule.server, "5550092")
        Members.phoneLogin(rule.server, "5550091")
        val state = rule.server.state()
        val me = state.members.values.first { it.phone == "5550091" }
        val blocked = state.members.values.first { it.phone == "5550092" }
        state.blocks.add("${me.id}:${blocked.id}")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val settings = DefaultNavigator.findFragment("com.member.setting.MemberSettingFragment")!!.requireView()
        settings.findViewById<ViewGroup>(R.id.item2_blacklist)!!.getChildAt(0).performClick()

        val row = waitFor {
            (DefaultNavigator.findFragment(MemberBlackListFragment::class.java.name)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView))?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
                list.findViewHolderForAdapterPosition(0)?.itemView
            }
        }
        assertEquals(blocked.nickname, row.findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        row.findViewById<TextView>(R.id.tv_remove)!!.performClick()
        waitFor { state.blocks.takeIf { it.isEmpty() } }
        assertTrue(state.blocks.isEmpty())
    }
}
