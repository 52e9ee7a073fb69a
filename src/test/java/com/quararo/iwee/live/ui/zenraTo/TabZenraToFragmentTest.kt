package com.quararo.iwee.live.ui.zenraTo

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import com.liulishuo.filedownloader.services.FileDownloadService
import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.openHomeTab
import apiserver.waitForValue
import app.common.util.CommonUtils2
import com.core.permission.ui.answerPermissionScreen
import com.core.uikit.view.ConfirmQuitDialog
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.camMatch.ZenraToMatchFragment
import com.quararo.iwee.live.ui.camSuccess.ZenraToSuccessFragment
import com.quararo.iwee.live.ui.camsearch.CamSearchFragment
import com.quararo.iwee.live.ui.liveHistory.LiveTabHistoryFragment
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.LoginSource
import navigation2.DefaultNavigator
import java.time.Duration

/**
 * The heart match: a tap on the heart-match tab asks the server for an anchor and opens the search page, which downloads
 * her video (the server's clip) and hands her to the like page, whose Next brings the next anchor the server serves; his like and hers (live_cam/love) open the mutual-like page (its call: ZenraToInviteViewModelTest), whose Hang up brings the next one;
 * the history lists the anchors he liked, and deletes one.
 */
@RunWith(RobolectricTestRunner::class)
class TabZenraToFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /** Starts the app for a new member ([phone]) and answers his home's heart-match tab, its rule loaded. */
    private fun openTab(phone: String): Pair<MainActivity, TabZenraToFragment> {
        Members.phoneLogin(rule.server, phone)
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        // the host binds the download library's service (Robolectric hands its binder over by hand)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileDownloadService.SeparateProcessService::class.java),
            Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java).onBind(Intent()))
        val activity = rule.startApp()

        val home = openHomeTab(activity, "main")
        val tab = waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabZenraToFragment }
        waitForValue { tab.view?.findViewById<TextView>(R.id.tv_live_tab_sub_content)?.text?.takeIf { it.isNotEmpty() } }
        return activity to tab
    }

    @Test
    fun tapSearchesOpensTheLikePageAndAMutualLikeOpensTheSuccessPage() {
        val (activity, tab) = openTab("5550803")
        // the "Tap to start" words lie on the card that starts the match, so a finger on them taps the card
        val card = tab.view!!.findViewById<View>(R.id.iv_tab_live_cam_bg)!!
        val words = tab.view!!.findViewById<View>(R.id.tv_live_tab_cam_start_tips)!!
        listOf(card, words).forEach { assertShown(it) }
        assertTrue(bounds(card).contains(bounds(words)))
        card.performClick()

        // the search page opens once the server found an anchor (live/v1/live_cam) and he allowed the camera and microphone, then her like page
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))
        val search = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<CamSearchFragment>().firstOrNull() }
        assertTrue(search.isAdded)
        val like = passing { activity.supportFragmentManager.fragments.filterIsInstance<ZenraToMatchFragment>().firstOrNull()?.takeIf { it.view != null && it.mViewModel?.currentMember?.value != null } }
        val anchor = Members.record(rule.server, like.mViewModel!!.currentMember.value!!.target_id)
        assertEquals(1, anchor.role)
        assertEquals(anchor.nickname, like.mViewModel!!.currentMember.value!!.nickname)
        // the heart and Next show inside the screen, over her video
        listOf(R.id.iv_like, R.id.btn_next).forEach { assertShown(like.requireView().findViewById<View>(it)!!) }
        // the server serves the anchors in turn: Next brings another one, not her again
        like.requireView().findViewById<View>(R.id.btn_next)!!.performClick()
        val next = passing { like.mViewModel?.currentMember?.value?.target_id?.takeIf { it != Members.appId(anchor) } }
        assertEquals(1, rule.server.state().members.values.first { Members.appId(it) == next }.role)

        // his like on the heart; hers follows (the page sends it 1 s later): both like each other, the success page opens.
        // Should her clip play out, the page moves on to the next match, dropping a pending like: tap again then.
        val heart = like.requireView().findViewById<View>(R.id.iv_like)!!
        val success = passing {
            like.mViewModel?.takeIf { (it.relation.value ?: 0) < 2 && !it.matching }?.let { heart.performClick() }
            activity.supportFragmentManager.fragments.filterIsInstance<ZenraToSuccessFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val liked = rule.server.state().members.values.first { Members.appId(it) == next }
        assertEquals(liked.nickname, success.mViewModel!!.camMember!!.nickname)
        // its words centred, Hang up and Video call side by side
        val page = success.requireView()
        assertEquals(bounds(page).exactCenterX(), bounds(page.findViewById(R.id.tv_success_tips1)!!).exactCenterX(), 1f)
        val (hangUp, call) = listOf(R.id.ibn_hang_up, R.id.svga_accept_call).map { bounds(page.findViewById(it)!!) }
        assertTrue(hangUp.right < call.left && Math.abs(hangUp.centerY() - call.centerY()) <= 1)
        val me = rule.server.state().members.values.first { it.phone == "5550803" }
        assertEquals(3, rule.server.state().cam_likes["${me.id}:${liked.id}"]!!.relation)

        // Hang up closes the success page back to the like page, which moves on to the next anchor (a third one, both seen)
        val third = Members.appId(rule.server.state().members.values.first { it.nickname == "Chloe" }.also { it.role = 1 })
        page.findViewById<View>(R.id.ibn_hang_up)!!.performClick()
        passing { like.mViewModel?.currentMember?.value?.target_id?.takeIf { it == third } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is ZenraToSuccessFragment } && like.isResumed)
    }

    @Test
    fun theSuccessPageBuiltAgainAfterATurnStillNamesHer() {
        rule.startApp("5550808")
        DefaultNavigator.navigateWith { fragment(ZenraToSuccessFragment.newInstance(ZenraToMember(nickname = "Alice"))); addToBackStack(true) }
        // the phone turns: the page is built again, its ViewModel (which holds her) kept
        val turned = rule.app!!.recreate().get()
        val page = passing { turned.supportFragmentManager.fragments.filterIsInstance<ZenraToSuccessFragment>().firstOrNull()?.view }
        assertEquals(turned.getString(R.string.live_like_each_other, "Alice"), page.findViewById<TextView>(R.id.tv_success_tips1)!!.text.toString())
    }

    @Test
    fun anAnchorFetchedForAMemberWhoRefusedTheCameraComesToHimAgain() {
        val (_, tab) = openTab("5550807")
        val card = tab.view!!.findViewById<View>(R.id.iv_tab_live_cam_bg)!!
        // each tap fetches an anchor (live/v1/live_cam) before the camera is asked for, which he refuses: as he saw no clip
        // (the like page's live_cam/report serves her), the first one comes again after another
        val fetched = (1..3).map {
            Thread.sleep(1100) // a second tap within a second is taken for a double tap
            card.performClick()
            answerPermissionScreen(allow = false)
            tab.mViewModel!!.members.value!!.target_id
        }
        assertEquals(fetched[0], fetched[2])
        assertTrue(fetched[0] != fetched[1])
    }

    @Test
    fun historyListsTheAnchorHeLikedAndDeletesHer() {
        Members.phoneLogin(rule.server, "5550806")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val me = rule.server.state().members.values.first { it.phone == "5550806" }
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        // an earlier heart match: he liked her
        rule.server.state().cam_likes["${me.id}:${anchor.id}"] = ServerState.CamLike().apply {
            member = me.id; this.anchor = anchor.id; relation = 2; at = System.currentTimeMillis() / 1000
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val home = openHomeTab(controller.get(), "main")
            val tab = waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabZenraToFragment }
            waitForValue { tab.view?.findViewById<TextView>(R.id.tv_live_tab_sub_content)?.text?.takeIf { it.isNotEmpty() } }
            tab.view!!.findViewById<View>(R.id.iv_live_history)!!.performClick()

            // "My likes" lists her (live/v1/live_cam/record)
            val name = passing {
                DefaultNavigator.findFragment(LiveTabHistoryFragment::class.java.name)?.view
                    ?.findViewById<TextView>(R.id.tv_match_history_item_nickname)?.takeIf { it.isShown }
            }
            assertEquals(anchor.nickname, name.text.toString())

            // its delete button, confirmed, deletes the record on the server (live_cam/record) and takes it off the list
            (name.parent as View).findViewById<View>(R.id.ibn_del)!!.performClick()
            passing { controller.get().supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().firstOrNull()?.view }.findViewById<View>(R.id.tv_positive)!!.performClick()
            passing { name.takeIf { !it.isShown } }
            assertTrue(rule.server.state().cam_likes.isEmpty())
        }
    }


    private fun bounds(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Runs the main looper with its clock moving (the pages wait seconds between steps) until [get] gives a value. */
    private fun <T> passing(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            value = get()
        }
        return value!!
    }
}
