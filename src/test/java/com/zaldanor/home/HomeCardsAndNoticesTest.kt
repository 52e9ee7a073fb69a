/*
 * Starts MainActivity for a member logged in against the test API server and checks the dialogs
 * the home raises. These include the ban notice taken from the member's server record, the
 * free-card tip from the header, and the pops that posted bus events bring. Each test logs in with
 * its own phone and goes through startLoggedIn, which ages the member past the first day and
 * records every controller in started. close then tears each one down after the test. Dialogs are
 * awaited by fragment type, and text checks walk the dialog's whole view tree.
 */
package com.zaldanor.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import app.event.EventPoster
import com.core.common.event.EventBecomeVip
import com.core.common.event.home.EventAnchorDialogTips
import com.core.common.event.home.EventExtendReward
import com.core.common.event.home.EventPaidSignPop
import com.core.common.event.live.EventNewTaskGetReward
import com.core.uikit.view.ConfirmQuitDialog
import com.garsavo.event.EventCoupleApplyReply
import com.garsavo.msg.bean.MsgContent
import com.google.gson.Gson
import com.live.api.ui.dialog.LiveTimeRewardCoinDialog
import com.live.api.ui.dialog.ReceiveRewardDialog
import com.live.api.ui.dialog.SignDialog
import com.live.api.ui.dialog.SignInSuccessDialog
import com.quararo.common.data.event.MatchServiceStopEvent
import com.zaldanor.MainActivity
import com.zaldanor.R
import com.zaldanor.evbero.dialog.PartyCpApplyPlaymateDialog
import com.zaldanor.evbero.dialog.PartyCpApplySweetieDialog
import com.zaldanor.home.dialog.BannedDialog
import com.zaldanor.home.dialog.FreeCardTipDialog
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The home's header card tips, its ban notice and the reward and notice pops that the IM's events bring. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsAndNoticesTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Every controller built by startLoggedIn, in build order; close destroys each of them so no
     * home from this test is left running into the next.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun close() {
        // pause, stop and destroy walk each activity down its lifecycle in order from the resumed
        // state that setup leaves it in.
        started.forEach { it.pause().stop().destroy() }
        // the ban notice stops matching with a sticky event that no later test is to inherit
        EventPoster.getEventBus().removeStickyEvent(MatchServiceStopEvent::class.java)
    }

    /**
     * Finds the server-side member record by phone; first throws if no member has that phone, so
     * tests call it only after phoneLogin for that phone.
     */
    private fun me(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    /** A member past the first day (no first-charge pop) starts the app on the home. */
    private fun startLoggedIn(phone: String): MainActivity {
        val login = Members.phoneLogin(rule.server, phone)
        // Moves the server record's creation time back two days (2 * 24 * 3600 = 172800 seconds).
        // This is done before the member is loaded and the activity starts.
        me(phone).created_at -= 2 * 24 * 3600
        Members.loadMember(login)
        return Robolectric.buildActivity(MainActivity::class.java).also {
            started.add(it)
            it.setup()
            // Runs what setup left queued on the main looper, so the home's first posted work has
            // run before the test looks at it.
            ShadowLooper.idleMainLooper()
        }.get()
    }

    /**
     * Waits until a fragment of type T is attached, then returns the first one. If none is found,
     * the error lists the fragments that are present.
     */
    private inline fun <reified T> MainActivity.await(): T {
        waitFor { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.java.simpleName} over " + supportFragmentManager.fragments)
    }

    /**
     * Collects the text of every TextView under v, depth first in child order. A view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aBannedMemberGetsTheBanNoticeAndClosingItEndsTheApp() {
        Members.phoneLogin(rule.server, "5550751")
        // The ban is written to the server record after login and before the start, so it is
        // already there when the home starts.
        me("5550751").ban = linkedMapOf("title" to "Account banned", "body" to "For 24 hours", "button_content" to "Appeal")
        val activity = startLoggedIn("5550751")
        val notice = activity.await<BannedDialog>()
        assertTrue(texts(notice.requireView()).containsAll(listOf("Account banned", "For 24 hours", "Appeal")))

        notice.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        // isFinishing is checked right after the click with no looper idle, so the finish must
        // happen within the close click itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBanNoticeShownWhenTheAppIsRecreatedStillEndsTheApp() {
        Members.phoneLogin(rule.server, "5550756")
        me("5550756").ban = linkedMapOf("title" to "Account banned", "body" to "For 24 hours", "button_content" to "Appeal")
        startLoggedIn("5550756").await<BannedDialog>()

        // the home, created again, checks the ban again and shows a notice that can end the app
        val activity = started.last().recreate().get()
        // single() also asserts that the recreated activity holds exactly one MainFragment.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // Waits until the recreated home reports it is showing the appeal; the idle that follows
        // lets pending fragment work run before the notices are counted.
        waitFor { home.isShowingAppeal }
        ShadowLooper.idleMainLooper()
        val notices = activity.supportFragmentManager.fragments.filterIsInstance<BannedDialog>()
        // The recreated activity must show exactly one notice, not two.
        assertEquals(1, notices.size)
        notices.single().requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFreeCardTipLeadsToTheVideoListTab() {
        val activity = startLoggedIn("5550752")
        val home = DefaultNavigator.getTopFragment() as MainFragment
        // The header's free-card icon opens the tip.
        home.mBinding!!.ivFreeCard.performClick()
        val tip = activity.await<FreeCardTipDialog>()

        tip.requireView().findViewById<View>(R.id.btn_ok)!!.performClick()
        ShadowLooper.idleMainLooper()
        val bar = home.mBinding!!.bottomNavigationBar
        // Compares the selected tab's tag rather than its index, so the check does not depend on
        // the tab order.
        assertEquals("videoList", bar.getTabAt(bar.getCurrentPosition())!!.tag)
    }

    @Test
    fun anAnchorTipAndTheMatchTimeRewardPopOverTheHome() {
        val activity = startLoggedIn("5550753")
        // The tip's title, body and button text travel in the posted event, and all three must
        // appear in the ConfirmQuitDialog.
        EventPoster.post(EventAnchorDialogTips("Stay online", "Answer calls to earn more", "Got it"))
        val tip = activity.await<ConfirmQuitDialog>()
        assertTrue(texts(tip.requireView()).containsAll(listOf("Stay online", "Answer calls to earn more", "Got it")))

        EventPoster.post(EventNewTaskGetReward(""))
        activity.await<LiveTimeRewardCoinDialog>()
    }

    @Test
    fun signAndVipRewardsPopOverTheHome() {
        val activity = startLoggedIn("5550754")
        // A free member's paid sign-in offer asks for the sign list at once and shows the sign dialog
        // (the start's own sign check waits two seconds, which this test's clock never reaches).
        assertTrue(activity.supportFragmentManager.fragments.none { it is SignDialog })
        EventPoster.post(EventPaidSignPop())
        activity.await<SignDialog>()
        // A paid sign-in extension shows its coins.
        EventPoster.post(EventExtendReward(20, 0))
        // The 20 from the extension event must appear as a text of its own in the success dialog.
        assertTrue(texts(activity.await<SignInSuccessDialog>().requireView()).contains("20"))
        // The VIP's free coins show in the reward pop.
        EventPoster.post(EventBecomeVip(30))
        // The VIP's 30 coins are shown with an X prefix, as X30.
        assertTrue(texts(activity.await<ReceiveRewardDialog>().requireView()).contains("X30"))
    }

    @Test
    fun aCoupleRequestPopsThePlaymateOrTheSweetieDialog() {
        val activity = startLoggedIn("5550755")
        // Builds the IM message content from JSON, so only couple_type differs between the two
        // calls and decides which dialog pops.
        fun apply(type: String) = EventPoster.post(EventCoupleApplyReply(Gson().fromJson(
            """{"action":"apply","apply_id":1,"couple_type":"$type","apply_member":{"nickname":"Ann"}}""", MsgContent::class.java)))
        apply("playmate")
        activity.await<PartyCpApplyPlaymateDialog>()
        apply("sweetie")
        // The playmate dialog is not closed first, so the sweetie dialog is awaited while the
        // earlier one may still be attached.
        activity.await<PartyCpApplySweetieDialog>()
    }
}
