package com.quararo.iwee.live.ui.livePreview

import android.os.Looper
import app.anchor.view.LiveTabApi
import app.event.EventPoster
import com.garsavo.event.EventNewAnchorGuide
import live.member.LiveFlags
import network.ApiClient
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.openHomeTab
import apiserver.waitFor
import apiserver.waitForValue
import com.core.permission.ui.PermissionActivity
import com.core.permission.ui.answerPermissionScreen
import com.live.api.ui.dialog.OpenAutoCallMatchDialog
import com.live.api.ui.live.LivePreviewFragment
import com.zaldanor.MainActivity
import com.quararo.iwee.live.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import navigation2.DefaultNavigator
import permission.LoginSource
import preview.PreviewState
import user.UserManager

/** The home's "main" tab for an anchor: the 1v1 tab shows her auto-accept switch, and turning it off (after the confirm) reaches the server. */
@RunWith(RobolectricTestRunner::class)
class TabLiveFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /** The member cache keeps this anchor under an id later tests' members share. */
    @After
    fun forgetAnchor() = UserManager.logout()

    private lateinit var anchor: ServerState.MemberRec
    private lateinit var activity: MainActivity

    /** Starts the app for a new anchor ([phone]), with the call permissions when [grant], and answers her home's 1v1 tab. */
    private fun openAnchorTab(phone: String, grant: Boolean = true): TabLiveFragment {
        val login = Members.phoneLogin(rule.server, phone)
        anchor = Members.makeAnchor(rule.server, login.id)
        activity = rule.startApp(grant = grant)
        val home = openHomeTab(activity, "main")
        return waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabLiveFragment }
    }

    @Test
    fun aNewAnchorGoesThroughTheGuideWhoseEndTheServerKeeps() {
        val tab = openAnchorTab("5550806")
        // the home's step: the server's guide flags (a new anchor gets the guide), then the event the tab shows it on
        fun serverGuide() = ApiClient.create(LiveTabApi::class.java).getNewAnchorGuide().execute().body()!!.data!!
        LiveFlags.paid = serverGuide().video_match
        EventPoster.post(EventNewAnchorGuide())
        val guide = waitForValue { tab.view?.findViewById<View>(R.id.rl_guide_bg)?.takeIf { it.visibility == View.VISIBLE } }
        guide.findViewById<View>(R.id.tv_guide_next)!!.performClick()
        val next = guide.findViewById<View>(R.id.tv_guide_next_two)!!
        waitFor { next.visibility == View.VISIBLE }
        // a second tap within a second is taken for a double tap
        fun later() { Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) }
        later()
        next.performClick()
        // the beauty step: its arrow shows, the guide stays
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.iv_gudie_arrow_two)!!.visibility)
        assertEquals(View.VISIBLE, guide.visibility)
        later()
        next.performClick()
        assertEquals(View.GONE, guide.visibility)
        waitFor { "video_match" in anchor.guides_seen }
        assertFalse(serverGuide().video_match)
        LiveFlags.paid = false
    }

    @Test
    fun anchorTurnsAutoAcceptOff() {
        val tab = openAnchorTab("5550802")
        // the switch shows for anchors and reads the server's state (on)
        val switch = waitForValue { tab.view?.findViewById<View>(R.id.iv_open_match)?.takeIf { it.visibility == View.VISIBLE } }
        waitFor { tab.mViewModel?.autoMatchEnabled?.value == true }

        assertTrue(anchor.match_switch)
        switch.performClick()
        val dialog = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<OpenAutoCallMatchDialog>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.tv_accept)!!.performClick()
        waitFor { !anchor.match_switch }
        assertFalse(anchor.match_switch)
    }

    @Test
    fun aMembersRandomMatchAsksForThePermissionsThenOpensTheMatchPage() {
        val login = Members.phoneLogin(rule.server, "5550806")
        val member = Members.record(rule.server, login.id).apply { sex = 1; coins = 600 }
        activity = rule.startApp()
        val home = openHomeTab(activity, "main")
        val tab = waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabLiveFragment }
        answerPermissionScreen(allow = false) // the tab's camera preview asks first
        tab.view!!.findViewById<View>(R.id.v_top_panel)!!.performClick()
        // the server finds the coins enough, then the permission screen asks before any match is sought; after Allow the match page seeks one
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == PermissionActivity::class.java.name }
        assertTrue(rule.server.state().calls.values.none { it.caller == member.id })
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))
        waitFor { rule.server.state().calls.values.any { it.caller == member.id } }
    }

    @Test
    fun afterALogoutTheTabAsksForNoPermissionsOnResume() {
        val tab = openAnchorTab("5550807", grant = false)
        answerPermissionScreen(allow = false)
        UserManager.logout()
        val fragments = tab.parentFragmentManager
        fragments.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow()
        fragments.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.none { it.component?.className == PermissionActivity::class.java.name })
    }

    @Test
    fun goLiveOpensThePreviewAfterThePermissions() {
        // no preview runs yet (an earlier test's go-live float leaves the process-wide flag on)
        PreviewState.setEnabled(false)
        val tab = openAnchorTab("5550805", grant = false)
        val goLive = waitForValue { tab.view?.findViewById<View>(R.id.tv_go_live)?.takeIf { it.visibility == View.VISIBLE } }
        goLive.performClick()
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))
        val preview = waitForValue { DefaultNavigator.findFragment(LivePreviewFragment::class.java.name)?.takeIf { it.view != null } }
        assertTrue(preview.isAdded)
    }
}
