/*
 * Tests the anchor's go-live preview page, opened by the route "/live/makeup". openPreview logs a
 * member in, makes them an anchor on the server, starts the app and waits for a
 * LivePreviewFragment whose mBinding is set. Each test then taps views of that binding and
 * advances the main looper's clock with ShadowLooper, so delays and animations run their course.
 * The anchor's server record is kept in a field, so a test can read match_switch after the page
 * changes it.
 */
package com.live.api.ui.live

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import apiserver.waitForValue
import beauty.ui.BeautyConfig
import com.live.makeup.beautypanel.BeautyFilter
import com.core.uikit.view.ConfirmQuitDialog
import com.live.api.R
import com.zaldanor.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import router.Router
import user.UserManager
import java.util.concurrent.TimeUnit

/** The anchor's go-live page, opened by the makeup module's route "/live/makeup": the beauty panel and the auto-match switch. */
@RunWith(RobolectricTestRunner::class)
class LivePreviewFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Logs the anchor out after each test, so the next test starts with no member loaded.
     */
    @After
    fun forgetAnchor() = UserManager.logout()

    /**
     * Set only by openPreview; a test that reads it before calling openPreview throws.
     */
    private lateinit var anchor: ServerState.MemberRec

    private fun openPreview(): Pair<MainActivity, LivePreviewFragment> {
        val login = Members.phoneLogin(rule.server, "5550811")
        anchor = Members.makeAnchor(rule.server, login.id)
        val activity = rule.startApp(grant = true)
        Router.navigate("/live/makeup")
        // The page is used only once mBinding is set; before that, its binding views cannot be
        // reached.
        val page = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<LivePreviewFragment>().firstOrNull()?.takeIf { it.mBinding != null } }
        return activity to page
    }

    @Test
    fun theBeautyButtonShowsThePanel() {
        val (_, page) = openPreview()
        val panel = page.mBinding!!.v
        // The panel starts fully transparent, and 400 ms of main-looper time after the tap it is
        // fully opaque.
        assertEquals(0f, panel.alpha)
        page.mBinding!!.w.performClick()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(1f, panel.alpha)
    }

    @Test
    fun theOpeningPanelBringsTheKeptFilterIntoView() {
        // BeautyConfig.currentFilter is shared static state, so it is saved here and put back in
        // finally, even when an assertion fails.
        val kept = BeautyConfig.currentFilter
        try {
            val (_, page) = openPreview()
            // kept from the 1v1 tab: the row's last filter, past the screen's edge
            BeautyConfig.currentFilter = BeautyFilter.Tender
            page.mBinding!!.w.performClick()
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
            val filter = page.mBinding!!.v.findViewWithTag<View>(BeautyFilter.Tender)!!
            val shown = Rect()
            // A true result with a visible width equal to the view's full width means the filter
            // is not clipped at the screen's edge.
            assertTrue(filter.getGlobalVisibleRect(shown) && shown.width() == filter.width)
        } finally {
            BeautyConfig.currentFilter = kept
        }
    }

    @Test
    fun theSmallWindowTipGoesAfterThreeSecondsWithItsAnimation() {
        val (_, page) = openPreview()
        val tip = page.mBinding!!.A
        assertEquals(View.VISIBLE, tip.visibility)
        // 3100 ms is just past the tip's three seconds.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        // a gone view is still drawn while it has an animation (over the beauty panel, once it opens)
        assertEquals(View.GONE, tip.visibility)
        assertNull(tip.animation)
    }

    @Test
    fun theSwitchTurnsTheAnchorsAutoMatchOff() {
        val (activity, page) = openPreview()
        // the page reads the server's state (on) first
        waitFor { page.mViewModel?.autoMatch?.value == true }
        // Tapping the switch asks for confirmation first; tv_negative is the button that turns
        // auto-match off.
        page.mBinding!!.x.performClick()
        val dialog = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().firstOrNull()?.view }
        dialog.findViewById<TextView>(R.id.tv_negative)!!.performClick()
        waitFor { page.mViewModel?.autoMatch?.value == false }
        // The change must reach the server as well, not only the view model: the anchor's record
        // now has match_switch false.
        assertFalse(anchor.match_switch)
    }
}
