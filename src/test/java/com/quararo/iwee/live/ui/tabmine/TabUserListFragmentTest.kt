/*
 * Drives the "userList" home tab against the test API server for three cases. In the first, the
 * anchor's list holds only online members who are not anchors. In the second, tapping the row of a
 * member who wrote to her opens his detail page. In the third, the row's hi icon sends one
 * greeting, and a second tap only gets a toast. Each test prepares members on the server first,
 * starts the app, and opens the tab with openHomeTab. It then polls the RecyclerView's row names
 * with rowTexts before acting on a row.
 */
package com.quararo.iwee.live.ui.tabmine

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.openHomeTab
import apiserver.rowTexts
import apiserver.toastText
import apiserver.waitFor
import apiserver.waitForValue
import com.quararo.iwee.live.live.R
import com.member.detail.MemberDetailFragment
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.UserManager

/** The home's "userList" tab for an anchor: it lists the members (no anchors) who are online, from the server. */
@RunWith(RobolectricTestRunner::class)
class TabUserListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun forgetAnchor() {
        // The logged-in anchor and the chat database are process-wide, so both are cleared before
        // the next test's login.
        UserManager.logout()
        Chats.closeDatabase()
    }

    @Test
    fun theAnchorSeesTheOnlineMembers() {
        val login = Members.phoneLogin(rule.server, "5551501")
        Members.makeAnchor(rule.server, login.id)
        val activity = rule.startApp()

        val tab = openHomeTab(activity, "userList") as TabUserListFragment
        val recycler = waitForValue { tab.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Expected names are online (1), not role 1, and not the logged-in member.
        val online = rule.server.state().members.values.filter { it.online == 1 && it.role != 1 && Members.appId(it) != login.id }.map { it.nickname }
        var shown = listOf<String>()
        // shown is assigned inside the lambda, so after waitFor it holds the row names from the
        // last poll.
        waitFor { shown = rowTexts(recycler, R.id.tv_name); shown.isNotEmpty() }
        assertTrue(shown.isNotEmpty())
        // Only laid-out rows are read, so the check is that they are a subset, not equal.
        assertTrue(online.containsAll(shown))
    }

    @Test
    fun aMemberWhoWroteHerOpensFromHisRow() {
        Chats.receive(rule.server, "5551502", "5551503", "hello")
        // The receiving member becomes a role-1, sex-1 record before the app starts, so the list
        // is built for an anchor.
        rule.server.state().members.values.single { it.phone == "5551502" }.apply { role = 1; sex = 1 }
        val writer = rule.server.state().members.values.single { it.phone == "5551503" }
        val tab = openHomeTab(rule.startApp(), "userList") as TabUserListFragment
        val recycler = waitForValue { tab.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { writer.nickname in rowTexts(recycler, R.id.tv_name) }

        // rowTexts yields names in child order, so the writer's index picks his row view.
        recycler.getChildAt(rowTexts(recycler, R.id.tv_name).indexOf(writer.nickname)).performClick()
        val page = waitForValue { DefaultNavigator.getTopFragment() as? MemberDetailFragment }
        // The detail page must belong to the writer, matched by his app id rather than his server
        // record id.
        assertEquals(Members.appId(writer), page.memberId)
    }

    @Test
    fun theAnchorGreetsAMemberOnceFromHisRowsHiIcon() {
        val member = Members.record(rule.server, Members.phoneLogin(rule.server, "5551504").id)
        val anchor = Members.makeAnchor(rule.server, Members.phoneLogin(rule.server, "5551505").id)
        val tab = openHomeTab(rule.startApp(), "userList") as TabUserListFragment
        val recycler = waitForValue { tab.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { member.nickname in rowTexts(recycler, R.id.tv_name) }
        // Each call looks the icon up again, because a rebind after a tap can give the row a new
        // view.
        val hi = { recycler.getChildAt(rowTexts(recycler, R.id.tv_name).indexOf(member.nickname)).findViewById<ImageView>(R.id.iv_message)!! }
        val app = RuntimeEnvironment.getApplication()

        hi().performClick()
        waitFor { toastText() == app.getString(R.string.common_greeting_sent) }
        assertEquals(app.getString(R.string.common_greeting_sent), toastText())
        // createdFromResId shows that the icon's drawable was loaded from the disabled hi
        // resource.
        assertEquals(R.drawable.user_icon_hi2_disable, shadowOf(hi().drawable).createdFromResId)

        hi().performClick()
        waitFor { toastText() == app.getString(R.string.common_already_greeting_sent) }
        assertEquals(app.getString(R.string.common_already_greeting_sent), toastText())
        assertEquals(R.drawable.user_icon_hi2_disable, shadowOf(hi().drawable).createdFromResId)
        // The second tap must not reach the server: exactly one say_hello message from this anchor
        // to this member exists.
        assertEquals(1, rule.server.state().messages.count { it.from == anchor.id && it.to == member.id && it.say_hello })
    }
}
