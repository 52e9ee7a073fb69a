package com.quararo.iwee.live.ui.tabmine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.waitFor
import apiserver.waitForValue
import com.quararo.iwee.live.live.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import user.UserManager

/** The home's "userList" tab for an anchor: it lists the members who are online, from the server. */
@RunWith(RobolectricTestRunner::class)
class TabUserListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun forgetAnchor() = UserManager.logout()

    @Test
    fun theAnchorSeesTheOnlineMembers() {
        val login = Members.phoneLogin(rule.server, "5551501")
        rule.server.state().members.values.single { Members.appId(it) == login.id }.apply { role = 1; sex = 1 }
        val activity = rule.startApp()

        val tab = openHomeTab(activity, "userList") as TabUserListFragment
        val recycler = waitForValue { tab.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val online = rule.server.state().members.values.filter { it.online == 1 && Members.appId(it) != login.id }.map { it.nickname }
        var shown = listOf<String>()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 20000)
            shown = (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
            shown.isNotEmpty()
        }
        assertTrue(shown.isNotEmpty())
        assertTrue(online.containsAll(shown))
    }
}
