package com.member.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import apiserver.waitForValue
import app.anchor.view.AnchorView
import app.anchor.view.LiveTabPresenter
import app.storage.StorageManager2
import com.core.common.bean.member.Member
import com.contrarywind.view.WheelView
import com.member.R
import com.member.common.view.ItemInfoView
import com.core.uikit.view.ConfirmQuitDialog
import com.member.ui.anchor.AnchorFragment
import com.member.ui.anchor.dialog.EditVideoChargeWheelDialog
import com.member.ui.normaluser.NormalUserFragment
import com.zaldanor.MainActivity
import member.vm.MemberRequestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tab.TabConfig
import user.UserManager
import java.lang.reflect.Proxy

/**
 * The home's "me" tab: a user gets the normal-user page with the profile the server holds now, an
 * anchor the anchor page with the week's earnings, where the price wheel sets the video price.
 */
@RunWith(RobolectricTestRunner::class)
class TabMemberFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun openMeTab(phone: String, role: Int, savedRole: Int = role, memberFetched: Boolean = true, edit: (ServerState.MemberRec) -> Unit): Pair<MainActivity, Fragment> {
        val login = Members.phoneLogin(rule.server, phone)
        val member = Members.record(rule.server, login.id)
        member.role = role
        edit(member)
        // what the login screens keep of the member
        UserManager.getInstance().saveMember(Member().apply { id = login.id; member_id = login.member_id; nickname = login.nickname; this.role = savedRole })
        val activity = rule.startApp()

        StorageManager2.getDefaultCache().putString(LiveTabPresenter.TAB_LIST_KEY, "[\"mineTab\"]")
        var tabs: List<TabConfig>? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnchorView::class.java)) { _, m, args ->
            if (m.name == "addTabs") @Suppress("UNCHECKED_CAST") { tabs = args[0] as List<TabConfig> }
            null
        } as AnchorView
        LiveTabPresenter(view).loadTabs()
        // false: the tab opens before the app's first fetch of the member has come back, so it fetches her itself
        if (!memberFetched) StorageManager2.getDefaultCache().put(MemberRequestViewModel.IS_CACHE_MEMBER, false)
        val tab: Fragment = tabs!!.single().fragmentClass!!.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity to tab
    }

    @Test
    fun meTabShowsTheServersProfile() {
        val (_, tab) = openMeTab("5550811", 0) { it.nickname = "Mia Edited" }
        val login = UserManager.getInstance().member

        val page = waitForValue { tab.childFragmentManager.findFragmentById(R.id.fl_container) as? NormalUserFragment }
        waitForValue { page.view?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString()?.takeIf { it == "Mia Edited" } }
        assertEquals("ID: ${login.member_id}", page.requireView().findViewById<TextView>(R.id.tv_member_id)!!.text.toString())
        assertEquals("Mia Edited", UserManager.getInstance().member.nickname)
        // a new member is no VIP and may become one
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.item_become_vip)!!.visibility)
    }

    @Test
    fun anchorPageShowsEarningsAndSetsThePrice() {
        // an anchor past her first week, not punished
        val (activity, tab) = openMeTab("5550812", 1) { it.income = 1234; it.video_cost = 60; it.created_at = 0 }

        val page = waitForValue { tab.childFragmentManager.findFragmentById(R.id.fl_container) as? AnchorFragment }
        waitForValue { page.view?.findViewById<TextView>(R.id.tv_week_income)?.text?.toString()?.takeIf { it == "1234" } }

        page.requireView().findViewById<ItemInfoView>(R.id.item_video_charge)!!.performClick()
        val wheel = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<EditVideoChargeWheelDialog>().firstOrNull()?.view }
        wheel.findViewById<WheelView>(R.id.wv_main)!!.currentItem = 2
        // she may set her price (old_anchor); no punishment notice came up
        assertTrue(wheel.findViewById<View>(R.id.finish_btn)!!.isEnabled)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ConfirmQuitDialog })
        wheel.findViewById<View>(R.id.finish_btn)!!.performClick()

        val member = rule.server.state().members.values.single { it.role == 1 && it.income == 1234L }
        waitFor { member.video_cost == 90 }
        assertEquals(90, member.video_cost)
    }

    @Test
    fun aPriceWheelShownWhenTheAppIsRecreatedCloses() {
        val (activity, tab) = openMeTab("5550814", 1) { it.income = 1234; it.created_at = 0 }
        val page = waitForValue { tab.childFragmentManager.findFragmentById(R.id.fl_container) as? AnchorFragment }
        waitForValue { page.view?.findViewById<TextView>(R.id.tv_week_income)?.text?.toString()?.takeIf { it == "1234" } }
        page.requireView().findViewById<ItemInfoView>(R.id.item_video_charge)!!.performClick()
        waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<EditVideoChargeWheelDialog>().firstOrNull()?.view }

        // the restored wheel has lost the page's listener, so its OK could set no price
        val restored = rule.app!!.recreate().get()
        ShadowLooper.idleMainLooper()
        assertTrue(restored.supportFragmentManager.fragments.none { it is EditVideoChargeWheelDialog })
    }

    @Test
    fun meTabShowsTheAnchorPageOfAMemberWhoBecameOne() {
        // the login screens kept her as a user; the server has made her an anchor since
        val (_, tab) = openMeTab("5550813", 1, savedRole = 0, memberFetched = false) { it.created_at = 0 }

        val page = waitForValue { tab.childFragmentManager.findFragmentById(R.id.fl_container) as? AnchorFragment }
        assertEquals(1, UserManager.getInstance().member.role)
        assertTrue(page.isAdded)
    }
}
