/*
 * Exercises MainActivity's home screen against the test API server. It covers the tab bar per role
 * and sex, a push intent, the anchor's online switch, the daily sign-in, and the pops that bus
 * events and server messages raise. Tests log in through startLoggedIn for the fixed phone
 * 5550701, or through startAnchor for a seeded anchor. Both end in start, which builds, sets up
 * and records the activity controller. The home is reached through DefaultNavigator's top fragment
 * and its binding, while server-side effects are read from the server state records.
 */
package com.zaldanor.home

import android.content.Intent
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.waitFor
import apiserver.waitForValue
import com.core.common.event.EventFreeCardChanged
import com.core.uikit.view.ConfirmQuitDialog
import com.core.update.ui.UpdateImmediateDialog
import com.garsavo.event.EventBecomeAnchorDialog
import com.garsavo.event.EventUserExposure
import com.core.common.bean.member.NewUserExposure
import com.zaldanor.home.dialog.NewUserExposureDialog
import com.live.api.ui.dialog.ChangeAnchorDialog
import com.live.api.ui.dialog.DailyRewardRechargeDialog
import com.live.api.ui.dialog.GiveFreeCardDialog
import com.live.api.ui.dialog.SignDialog
import app.event.EventPoster
import android.widget.TextView
import com.zaldanor.MainActivity
import com.quararo.login.api.guide.LoginGuide
import app.login.LoginView
import deviceauth.DeviceAuthApi
import com.zaldanor.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @get:Rule
    val rule = ApiServerRule()

    /**
     * Every controller built by start, in build order, so the After step can destroy each one.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    /** The homes of earlier tests leave the event bus with their activity. */
    @After
    fun closeActivities() {
        started.forEach { it.pause().stop().destroy() }
        // The chat database is closed after the activities are destroyed.
        Chats.closeDatabase()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also {
        started.add(it)
        it.setup()
        // Runs what setup queued on the main looper before the test inspects the home.
        ShadowLooper.idleMainLooper()
    }

    private fun startLoggedIn(pastFirstDay: Boolean = false): ActivityController<MainActivity> {
        val me = Members.phoneLogin(rule.server, "5550701")
        // A member past the first day gets no limited first-charge pop over the home.
        if (pastFirstDay) rule.server.state().members.values.first { it.phone == "5550701" }.created_at -= 2 * 24 * 3600
        // The member stored by an earlier test gives way to the one who logged in.
        Members.loadMember(me)
        // start always builds a new activity, even when another test left one running.
        return start()
    }

    /** Starts the home for the seeded [anchor], logged in by [phone]. */
    private fun startAnchor(anchor: ServerState.MemberRec, phone: String): ActivityController<MainActivity> {
        // The seeded anchor record takes this phone, so the login that follows is matched to it by
        // phone.
        anchor.phone = phone
        Members.loadMember(Members.phoneLogin(rule.server, phone))
        return start()
    }

    /** Server answers arrive on the main looper once their call is done. */
    @Test
    fun loggedInStartShowsTheHomeWithItsTabBar() {
        startLoggedIn()
        val home = DefaultNavigator.getTopFragment() as MainFragment
        val bar = home.mBinding!!.bottomNavigationBar
        // A member without a stored tab list gets home, videos, messages and me.
        assertEquals(listOf("main", "videoList", "msg", "me"), (0 until 4).map { bar.getTabAt(it)!!.tag })
        // The first tab, main, is selected on start.
        assertEquals(0, bar.getCurrentPosition())
        // A tab fragment has been placed in the home's content container.
        assertNotNull(home.childFragmentManager.findFragmentById(R.id.tab_content))
    }

    @Test
    fun theLoginsTabsFollowRoleAndSex() {
        // LoginGuide needs a LoginView, and a dynamic proxy answers every call on it with null.
        // saveLogin can therefore run here without a login screen.
        val guide = LoginGuide(java.lang.reflect.Proxy.newProxyInstance(LoginView::class.java.classLoader, arrayOf(LoginView::class.java)) { _, _, _ -> null } as LoginView, DeviceAuthApi())
        // Reads the tags of up to six tabs; mapNotNull drops the positions where getTabAt gives
        // null, so the list is only as long as the role's tab set.
        val tags = { bar: com.core.uikit.navigationbar.UiKitBottomNavigationBar -> (0 until 6).mapNotNull { bar.getTabAt(it)?.tag } }
        // a man (sex 0) gets the anchors' videos and the women
        guide.saveLogin(Members.phoneLogin(rule.server, "5550741"))
        start()
        assertEquals(listOf("main", "partyList", "videoList", "femaleList", "msg", "me"), tags((DefaultNavigator.getTopFragment() as MainFragment).mBinding!!.bottomNavigationBar))
        // an anchor the members online
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        // The seeded anchor takes the second phone before its login is saved.
        anchor.phone = "5550742"
        guide.saveLogin(Members.phoneLogin(rule.server, "5550742"))
        start()
        // The anchor's bar has five tabs: userList replaces videoList and femaleList.
        assertEquals(listOf("main", "partyList", "userList", "msg", "me"), tags((DefaultNavigator.getTopFragment() as MainFragment).mBinding!!.bottomNavigationBar))
    }

    @Test
    fun aPushClickWhileRunningOpensItsTab() {
        val controller = startLoggedIn()
        // Delivers a new intent to the already running activity, with the push action and the msg
        // tab as extras.
        controller.newIntent(
            Intent(controller.get(), MainActivity::class.java)
                .setAction("action_push")
                .putExtra("intent_params_tab", "msg")
        )
        // Idles the main looper with its clock moved on by 200 ms before the selected tab is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val home = DefaultNavigator.getTopFragment() as MainFragment
        // msg is at index 2 in the default list main, videoList, msg, me.
        assertEquals(2, home.mBinding!!.bottomNavigationBar.getCurrentPosition())
        assertTrue(home.childFragmentManager.findFragmentById(R.id.tab_content) != null)
    }

    @Test
    fun anAnchorGoesOfflineFromTheStatusCard() {
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        // The anchor starts offline, so the switch to online at first resume shows on the server
        // record.
        anchor.online = 0
        val activity = startAnchor(anchor, "5550702").get()
        val binding = (DefaultNavigator.getTopFragment() as MainFragment).mBinding!!
        // The first resume of an anchor switches the anchor online.
        waitFor { binding.tvConnectStatus.text.toString() == "Online" }
        assertEquals(1, anchor.online)
        assertEquals("Online", binding.tvConnectStatus.text.toString())

        // the confirm's Online button keeps the anchor online, its Offline button takes the anchor offline
        binding.viewSwitch.performClick()
        ShadowLooper.idleMainLooper()
        // single() also asserts that exactly one confirm dialog is attached.
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().single()
            .requireView().findViewById<android.view.View>(R.id.tv_positive)!!.performClick()
        // Moves the looper clock on by a second, so posted work after the click has run before the
        // unchanged state is asserted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, anchor.online)
        assertEquals("Online", binding.tvConnectStatus.text.toString())
        waitFor { activity.supportFragmentManager.fragments.none { it is ConfirmQuitDialog } }
        Thread.sleep(1100) // a second tap within a second is dropped as a double click
        binding.viewSwitch.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().single()
        confirm.requireView().findViewById<android.view.View>(R.id.tv_negative)!!.performClick()
        waitFor { binding.tvConnectStatus.text.toString() != "Online" }
        // The server record now reads 0 and the card reads Offline.
        assertEquals(0, anchor.online)
        assertEquals("Offline", binding.tvConnectStatus.text.toString())
    }

    @Test
    fun aMemberWhoHasNotSignedInTodaySignsInFromTheHomesSignDialog() {
        val activity = startLoggedIn(pastFirstDay = true).get()
        // The home asks for the sign list two seconds after it starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Waits for the sign dialog that the delayed sign-list request brings up.
        waitFor { activity.supportFragmentManager.fragments.any { it is SignDialog } }
        val sign = activity.supportFragmentManager.fragments.filterIsInstance<SignDialog>().firstOrNull()
            ?: throw AssertionError("no sign dialog over " + activity.supportFragmentManager.fragments)
        // the panel lies inside the screen, its last day and the check-in button too
        ShadowLooper.idleMainLooper()
        listOf(R.id.item_day7, R.id.tv_sign_in).forEach { assertShown(sign.requireView().findViewById<android.view.View>(it)!!) }
        sign.requireView().findViewById<android.view.View>(R.id.tv_sign_in)!!.performClick()
        // The reward dialog appears after the check-in click.
        val reward = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<DailyRewardRechargeDialog>().firstOrNull() }
        val me = rule.server.state().members.values.first { it.phone == "5550701" }
        // The check-in is stored on the server record as at least one sign day.
        assertTrue(me.sign_days.isNotEmpty())
        // The reward text must read +10.
        assertEquals("+10", reward.requireView().findViewById<TextView>(R.id.tv_reward)!!.text.toString())
        // the reward card, with its recharge button, lies inside the screen
        ShadowLooper.idleMainLooper()
        assertShown(reward.requireView().findViewById<android.view.View>(R.id.tv_recharge)!!)
    }

    @Test
    fun aFreeCardGiftAndTheBecomeAnchorNoticePopOverTheHome() {
        val activity = startLoggedIn().get()
        // card_count "2" and exp_card_change_num 2, with should_pop "1". The dialog's number must
        // then read x2.
        EventPoster.post(EventFreeCardChanged(card_count = "2", should_pop = "1", title = "Free cards", exp_card_change_num = 2))
        ShadowLooper.idleMainLooper()
        // Homes that other test classes left running may pop the same dialog too.
        val gift = activity.supportFragmentManager.fragments.filterIsInstance<GiveFreeCardDialog>().first()
        assertEquals("x2", gift.requireView().findViewById<TextView>(R.id.tv_exp_num)!!.text.toString())

        // The notice's second text, Apply, must appear on its confirm button.
        EventPoster.post(EventBecomeAnchorDialog("Earn by taking calls", "Apply"))
        ShadowLooper.idleMainLooper()
        val notice = activity.supportFragmentManager.fragments.filterIsInstance<ChangeAnchorDialog>().first()
        assertEquals("Apply", notice.requireView().findViewById<TextView>(R.id.tv_confirm)!!.text.toString())
    }

    @Test
    fun anAnchorIsAskedToUpdateWhenTheServerRequiresIt() {
        // update_level 1 on the server is the setting under which the anchor's start must bring up
        // the immediate update dialog.
        rule.server.state().update_level = 1
        val activity = startAnchor(rule.server.state().members.values.first { it.role == 1 }, "5550703").get()
        waitFor { activity.supportFragmentManager.fragments.any { it is UpdateImmediateDialog } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is UpdateImmediateDialog })
    }


    @Test
    fun aNewUsersRewardPopsOverTheHome() {
        val activity = startLoggedIn(pastFirstDay = true).get()
        // 30 diamonds and 2 cards must appear as x30 and x2.
        EventPoster.post(EventUserExposure(NewUserExposure(diamond_count = 30, card_count = 2)))
        ShadowLooper.idleMainLooper()
        val pop = activity.supportFragmentManager.fragments.filterIsInstance<NewUserExposureDialog>().first()
        fun texts(v: android.view.View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        assertTrue(texts(pop.requireView()).containsAll(listOf("x30", "x2")))
        // on its card, from the top: the words, the rewards, Accept; Accept closes it
        fun box(id: Int) = android.graphics.Rect().also { pop.requireView().findViewById<android.view.View>(id)!!.getGlobalVisibleRect(it) }
        val card = box(R.id.cl_dialog_main)
        // The card must enclose the text, the coin reward and Accept.
        assertTrue(card.contains(box(R.id.tv_dialog_content)) && card.contains(box(R.id.cl_free_coin)) && card.contains(box(R.id.tv_agree)))
        // The text sits above the free card, the free card lies left of the coin, and the coin
        // sits above Accept.
        assertTrue(box(R.id.tv_dialog_content).bottom <= box(R.id.cl_free_card).top && box(R.id.cl_free_card).right <= box(R.id.cl_free_coin).left
            && box(R.id.cl_free_coin).bottom <= box(R.id.tv_agree).top)
        pop.requireView().findViewById<android.view.View>(R.id.tv_agree)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is NewUserExposureDialog })
    }

    @Test
    fun aReceivedMessageCountsOnTheMsgTabsBadge() {
        startLoggedIn(pastFirstDay = true)
        val bar = (DefaultNavigator.getTopFragment() as MainFragment).mBinding!!.bottomNavigationBar
        // Delivers "hello" through Chats.receive for the logged-in phone 5550701 while the home is
        // running.
        Chats.receive(rule.server, "5550701", "5550704", "hello")
        // the tab's badge sits over its icon and title
        val badge = bar.getTabAt(2)!!.getChildAt(1) as TextView
        waitFor { badge.visibility == android.view.View.VISIBLE }
        // A single received message gives a badge of 1.
        assertEquals("1", badge.text.toString())
    }
}
