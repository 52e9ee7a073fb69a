package com.quararo.iwee.live.ui.tabmine

import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.rowTexts
import apiserver.waitFor
import apiserver.waitForValue
import com.quararo.iwee.live.live.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        Members.makeAnchor(rule.server, login.id)
        val activity = rule.startApp()

        val tab = openHomeTab(activity, "userList") as TabUserListFragment
        val recycler = waitForValue { tab.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val online = rule.server.state().members.values.filter { it.online == 1 && Members.appId(it) != login.id }.map { it.nickname }
        var shown = listOf<String>()
        waitFor { shown = rowTexts(recycler, R.id.tv_name); shown.isNotEmpty() }
        assertTrue(shown.isNotEmpty())
        assertTrue(online.containsAll(shown))
    }
}
