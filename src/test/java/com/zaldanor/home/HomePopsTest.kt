/*
 * Checks the home's pops that come from the test server, either as IM notices sent with
 * ImNotices.send or from the server's answers while MainActivity starts. login ties a phone to a
 * member, optionally to the first seeded anchor, and loads it into the app. start builds and sets
 * up the activity and records its controller. startWithIm also runs MainInitializer and waits for
 * the IM session, which notice tests need before sending. After each test, close destroys every
 * started activity and logs the message module out.
 */
package com.zaldanor.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.ImNotices
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.waitFor
import app.event.EventPoster
import app.MessageModule
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.core.common.bean.member.Member
import com.garsavo.event.EventEvaluation
import com.live.api.ui.dialog.GiveFreeCardDialog
import com.quararo.webview.ui.WebViewFragment
import com.zaldanor.MainActivity
import com.zaldanor.MainInitializer
import com.zaldanor.R
import com.zaldanor.business.pay.api.ui.dialog.PayVipExperienceDialog
import com.zaldanor.home.dialog.EvaluationGuideDialog
import com.zaldanor.home.dialog.ExamNoticeDialog
import com.zaldanor.home.dialog.OperationActivityDialog
import com.zaldanor.home.dialog.UpgradeLevelDialog
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import user.UserManager

/** The home's pops that a server notice (over IM) or a server answer at the start brings up. */
@RunWith(RobolectricTestRunner::class)
class HomePopsTest {

    @get:Rule
    val rule = ApiServerRule()

    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        MessageModule.logout()
    }

    private fun login(phone: String, anchor: Boolean = false) {
        // For an anchor, the first seeded role-1 record takes this phone, so the login that
        // follows is matched to that record by phone.
        if (anchor) rule.server.state().members.values.first { it.role == 1 }.phone = phone
        Members.loadMember(Members.phoneLogin(rule.server, phone))
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also {
        started.add(it)
        it.setup()
        // Runs what setup queued on the main looper before the test inspects the activity.
        ShadowLooper.idleMainLooper()
    }.get()

    /** A logged-in start: the home, with the IM connection that brings the server's notices. */
    private fun startWithIm(): MainActivity {
        val activity = start()
        // The initializer is run by hand with the member now held by UserManager. The wait that
        // follows means notices are only sent once the IM status reads LOGINED.
        MainInitializer().onInitApp(RuntimeEnvironment.getApplication(), UserManager.getInstance().member)
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        return activity
    }

    /**
     * first throws if no server member has this phone, so it is used only after login for that
     * phone.
     */
    private fun me(phone: String) = rule.server.state().members.values.first { it.phone == phone }

    private inline fun <reified T : Fragment> MainActivity.awaitDialog(): T {
        waitFor { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.java.simpleName} over " + supportFragmentManager.fragments)
    }

    /**
     * Reads a TextView's text by id; the !! fails the test with a NullPointerException if the
     * dialog's view has no such id.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aVipExperienceNoticePopsTheVipDialog() {
        login("5550711")
        val activity = startWithIm()
        // change_num 7 reaches the title as 7 days; vip_rights holds a single right with a title
        // and content.
        ImNotices.send(me("5550711"), "VIP_CHANGE", mapOf("is_vip" to 1, "should_pop" to "1", "change_num" to 7,
            "vip_rights" to listOf(mapOf("title" to "Free calls", "content" to "One free call a day"))))
        val pop = activity.awaitDialog<PayVipExperienceDialog>()
        assertEquals("Congratulations! You got 7 days of VIP", pop.text(R.id.textTitle))
        // With a rights list, the banner row is visible and the close icon is shown.
        assertEquals(View.VISIBLE, pop.requireView().findViewById<View>(R.id.ll_right_banner)!!.visibility)
        assertShown(pop.requireView().findViewById<View>(R.id.imageClose)!!)
        assertEquals("Got it", pop.text(R.id.buttonBuy))
        pop.requireView().findViewById<View>(R.id.buttonBuy)!!.performClick()
        // Waits for the first pop to leave, so the await after the second notice cannot match the
        // old dialog.
        waitFor { activity.supportFragmentManager.fragments.none { it is PayVipExperienceDialog } }

        // a notice that lists no rights pops the dialog too
        ImNotices.send(me("5550711"), "VIP_CHANGE", mapOf("is_vip" to 1, "should_pop" to "1", "change_num" to 3))
        assertEquals("Congratulations! You got 3 days of VIP", activity.awaitDialog<PayVipExperienceDialog>().text(R.id.textTitle))
    }

    @Test
    fun aLevelUpgradePopsAtOnceButWaitsBehindTheFreeCardGift() {
        login("5550712")
        val activity = startWithIm()
        // new_level "4" shows in the title as LV4.
        ImNotices.send(me("5550712"), "WEALTH_LEVEL_UPGRADE", mapOf("new_level" to "4", "title" to "You reached a new level"))
        val first = activity.awaitDialog<UpgradeLevelDialog>()
        assertEquals("LV4", first.text(R.id.tv_title))
        first.requireView().findViewById<View>(R.id.btn_start)!!.performClick()
        // The first upgrade dialog must be gone before the gift is sent, so a later
        // UpgradeLevelDialog can only come from the second notice.
        waitFor { activity.supportFragmentManager.fragments.none { it is UpgradeLevelDialog } }

        // A free-card gift pops first, and the level notice sent while it is open has to wait
        // behind it.
        ImNotices.send(me("5550712"), "LOVE_ROOM_EXP_CARD_CHANGE", mapOf("card_count" to "1", "should_pop" to "1", "exp_card_change_num" to 1))
        val gift = activity.awaitDialog<GiveFreeCardDialog>()
        ImNotices.send(me("5550712"), "WEALTH_LEVEL_UPGRADE", mapOf("new_level" to "5", "title" to "You reached a new level"))
        // A real second of sleep plus an idle gives a queued upgrade dialog time to appear, so its
        // absence shows it is held back rather than late.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.supportFragmentManager.fragments.any { it is UpgradeLevelDialog })

        gift.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Confirming the gift releases the waiting upgrade, which shows the second notice's level,
        // LV5.
        assertEquals("LV5", activity.awaitDialog<UpgradeLevelDialog>().text(R.id.tv_title))
    }

    @Test
    fun anAnchorInTheFirstWeekGetsTheExamNoticeWhichOpensTheExam() {
        login("5550713", anchor = true)
        // created_at is in seconds, hence the division by 1000. Setting it to now places the
        // anchor in its first week, after login and before the start.
        me("5550713").created_at = System.currentTimeMillis() / 1000
        val activity = start()
        // Plain start without the IM session is enough here: the notice comes from the start
        // alone.
        val notice = activity.awaitDialog<ExamNoticeDialog>()
        assertEquals("Anchor exam", notice.text(R.id.tv_title))
        notice.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor { DefaultNavigator.getTopFragment() is WebViewFragment }
        assertEquals(rule.server.baseUrl() + "h5/anchor_exam", (DefaultNavigator.getTopFragment() as WebViewFragment).url)
    }

    @Test
    fun theOperationPopShowsOnTheFirstStartOfTheDayAndOpensItsBanner() {
        // Seeds one banner under the "mine" key with an appurl jump; its jump_url is the page the
        // web view must open.
        rule.server.state().operation_banners["mine"] = mutableListOf(mapOf<String, Any>("banner_id" to 1,
            "banner_name" to "Top-up week", "jump_type" to "appurl", "jump_url" to "https://example.org/top-up"))
        login("5550714")
        val activity = start()
        val pop = activity.awaitDialog<OperationActivityDialog>()
        val banner = pop.requireView().findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)!!
        // Waits until the pager has a child. ViewPager2's first child is its internal
        // RecyclerView, whose children are the pages.
        waitFor { banner.viewPager2.childCount > 0 }
        val pager = banner.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        waitFor { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        waitFor { DefaultNavigator.getTopFragment() is WebViewFragment }
        assertEquals("https://example.org/top-up", (DefaultNavigator.getTopFragment() as WebViewFragment).url)

        // A second start on the same day shows no operation pop.
        val again = start()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertTrue(again.supportFragmentManager.fragments.none { it is OperationActivityDialog })
    }

    @Test
    fun anAnsweredCallThatEndedAsksForItsEvaluationOnce() {
        login("5550715")
        val activity = start()
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        val now = System.currentTimeMillis()
        // Status 2 with answered_at two minutes (120000 ms) before now and ended_at now. These
        // timestamps are in milliseconds, unlike created_at.
        val call = ServerState.CallRec().apply {
            live_id = "901"; room_id = "r901"; caller = me("5550715").id; callee = anchor.id
            status = 2; answered_at = now - 120_000; ended_at = now
        }
        rule.server.state().calls["901"] = call
        // The other party is the anchor, identified by the id that Members.appId gives for its
        // record.
        val other = Member().apply { id = Members.appId(anchor); role = 1 }
        // LiveFragment posts this when a private call with an anchor ends.
        EventPoster.post(EventEvaluation(1, "901", other))
        val pop = activity.awaitDialog<EvaluationGuideDialog>()
        pop.requireView().findViewById<View>(R.id.btn_good)!!.performClick()
        // The evaluation is stored on the server call record, keyed by the caller's id.
        waitFor { call.evaluations.isNotEmpty() }
        assertEquals("good", call.evaluations[me("5550715").id])

        // The same call's event is posted again; the sleep and idle give a second guide time to
        // appear before asserting that none did.
        EventPoster.post(EventEvaluation(1, "901", other))
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is EvaluationGuideDialog })
    }
}
