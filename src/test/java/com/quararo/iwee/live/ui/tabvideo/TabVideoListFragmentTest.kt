package com.quararo.iwee.live.ui.tabvideo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.rowTexts
import apiserver.waitFor
import apiserver.waitForValue
import com.core.permission.ui.answerPermissionScreen
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.tabvideo.view.FilterGenderPopupView
import com.quararo.iwee.live.ui.videolist.VideoListFragment
import com.zaldanor.home.MainFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import permission.LoginSource
import router.Router
import java.time.Duration

/** The home's "videoList" tab: its pager's video list shows the server's anchors as cards (with their nation's flag); its call button, with the price of a match, starts the random match; a card's call button calls that card's anchor. */
@RunWith(RobolectricTestRunner::class)
class TabVideoListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun theVideoTabListsTheAnchors() {
        val activity = rule.startApp("5550901")

        val tab = openHomeTab(activity, "videoList") as TabVideoListFragment
        // the pager makes its page on a layout pass: let frames run
        val list = waitForValue {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            tab.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().firstOrNull()
        }
        val recycler = waitForValue { list.view?.findViewById<RecyclerView>(R.id.rv_video_list) }
        val anchors = rule.server.state().members.values.filter { it.role == 1 }.map { it.nickname }.sorted()
        var shown = listOf<String>()
        waitFor { shown = rowTexts(recycler, R.id.tv_video_list_name).sorted(); shown == anchors }
        assertEquals(anchors, shown)
        assertEquals("US\uD83C\uDDFA\uD83C\uDDF8", recycler.getChildAt(0).findViewById<TextView>(R.id.tv_video_list_country)!!.text.toString().trim())
        // the random call shows what a match with a woman costs (live_rule's match_female: the anchors' price)
        val cost = tab.requireView().findViewById<TextView>(R.id.tv_match_cost)!!
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); cost.text.isNotEmpty() }
        assertEquals("60/time", cost.text.toString())
    }

    @Test
    fun theCallButtonStartsTheRandomMatchOnceTheMemberAllowsCameraAndMicrophone() {
        Members.phoneLogin(rule.server, "5550902")
        val me = rule.server.state().members.values.single { it.phone == "5550902" }.apply { coins = 100 }
        val tab = openHomeTab(rule.startApp(), "videoList") as TabVideoListFragment
        // the button shows once the match rule has come
        waitForValue { tab.view?.findViewById<View>(R.id.ll_video_call)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))

        try {
            // the search starts once the button's animations have run, and a free anchor takes the call
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rule.server.state().calls.values.any { it.caller == me.id } }
            val call = rule.server.state().calls.values.single { it.caller == me.id }
            assertEquals(1, rule.server.state().members.getValue(call.callee).role)
        } finally {
            Router.navigate("/live/match_service/stop")
        }
    }

    @Test
    fun aCardsCallButtonCallsThatCardsAnchorWithAnotherCardShown() {
        Members.phoneLogin(rule.server, "5550904")
        val me = rule.server.state().members.values.single { it.phone == "5550904" }.apply { coins = 500 }
        val tab = openHomeTab(rule.startApp(), "videoList") as TabVideoListFragment
        val list = waitForValue {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            tab.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().firstOrNull()
        }
        val recycler = waitForValue { list.view?.findViewById<RecyclerView>(R.id.rv_video_list) }
        waitFor { rowTexts(recycler, R.id.tv_video_list_name).size >= 2 }
        // the first card's call button, while the cards after it are shown (and reported as seen) too
        val card = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_video_list_name) != null }
        val name = card.findViewById<TextView>(R.id.tv_video_list_name)!!.text.toString()
        card.findViewById<View>(R.id.iv_anchor_status)!!.performClick()
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))
        // a frame passes: the status refresh that the tap asked for lays the cards out again
        rowTexts(recycler, R.id.tv_video_list_name)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rule.server.state().calls.values.any { it.caller == me.id } }
        val call = rule.server.state().calls.values.single { it.caller == me.id }
        assertEquals(name, rule.server.state().members.getValue(call.callee).nickname)
    }

    @Test
    fun theGenderPopupOfTheFirstEntryGoesWhenAnotherTabIsShown() {
        rule.startApp("5550903")
        val bar = (DefaultNavigator.getTopFragment() as MainFragment).mBinding!!.bottomNavigationBar
        bar.selectTab((0 until 4).first { bar.getTabAt(it)!!.tag == "videoList" })
        val popup = waitForValue {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it is FilterGenderPopupView && it.isShowing }
        }
        // the hidden tab leaves the resumed state, and its pause closes the popup
        bar.selectTab(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
    }
}
