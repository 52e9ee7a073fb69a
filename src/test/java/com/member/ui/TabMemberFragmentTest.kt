package com.member.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import app.anchor.view.AnchorView
import app.anchor.view.LiveTabPresenter
import app.common.util.CommonUtils2
import app.storage.StorageManager2
import com.core.common.bean.member.Member
import com.member.R
import com.member.ui.normaluser.NormalUserFragment
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tab.TabConfig
import user.UserManager
import java.lang.reflect.Proxy

/** The home's "me" tab: a user gets the normal-user page with the profile the server holds now. */
@RunWith(RobolectricTestRunner::class)
class TabMemberFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun meTabShowsTheServersProfile() {
        val login = Members.phoneLogin(rule.server, "5550811")
        // what the login screens keep of the member
        UserManager.getInstance().saveMember(Member().apply { id = login.id; member_id = login.member_id; nickname = login.nickname; role = 0 })
        rule.server.state().members.values.single { Members.appId(it) == login.id }.nickname = "Mia Edited"
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        StorageManager2.getDefaultCache().putString(LiveTabPresenter.TAB_LIST_KEY, "[\"mineTab\"]")
        var tabs: List<TabConfig>? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnchorView::class.java)) { _, m, args ->
            if (m.name == "addTabs") @Suppress("UNCHECKED_CAST") { tabs = args[0] as List<TabConfig> }
            null
        } as AnchorView
        LiveTabPresenter(view).loadTabs()
        val tab: Fragment = tabs!!.single().fragmentClass!!.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val page = waitForValue { tab.childFragmentManager.findFragmentById(R.id.fl_container) as? NormalUserFragment }
        waitForValue { page.view?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString()?.takeIf { it == "Mia Edited" } }
        assertEquals("ID: ${login.member_id}", page.requireView().findViewById<TextView>(R.id.tv_member_id)!!.text.toString())
        assertEquals("Mia Edited", UserManager.getInstance().member.nickname)
    }
}
