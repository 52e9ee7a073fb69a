/*
 * Robolectric tests that boot the app against the server from ApiServerRule and check which
 * fragment DefaultNavigator reports on top. Each test starts the app through the rule and idles
 * the main looper before asserting, so that queued navigation has run. A logged-out start shows
 * LoginGuideFragment, and posting LogoutEvent after a phone login brings it back.
 */
package com.zaldanor

import android.widget.FrameLayout
import com.zaldanor.home.dialog.NewUserExposureDialog
import java.util.concurrent.TimeUnit
import apiserver.ApiServerRule
import app.event.EventPoster
import com.core.member.event.LogoutEvent
import com.quararo.login.api.guide.LoginGuideFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import router.Router
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun appStartsAndLauncherShowsItsScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(Router.initialized)
        val activity = rule.startApp()
        // Runs the posted fragment transactions so that the container lookup below finds the
        // committed fragment.
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.findViewById<FrameLayout>(R.id.app_float_container))
        // Every fragment route opens in this activity's container.
        assertSame(
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container),
            DefaultNavigator.getTopFragment()
        )
    }

    @Test
    fun loggedOutStartShowsTheLoginEntry() {
        rule.startApp()
        ShadowLooper.idleMainLooper()
        assertTrue(DefaultNavigator.getTopFragment() is LoginGuideFragment)
    }

    @Test
    fun logoutReturnsToTheLoginEntry() {
        // With a phone number the app starts as that logged-in member; the argument-free start
        // above stays logged out.
        rule.startApp("5550901")
        ShadowLooper.idleMainLooper()
        assertFalse(DefaultNavigator.getTopFragment() is LoginGuideFragment)

        // the new member's gift comes due while the settings cover the home: it waits for the home
        val home = DefaultNavigator.getTopFragment()!!
        Router.navigate("/member/setting")
        // Advancing the looper clock runs every delayed main-thread task due within 31 seconds
        // while settings is on top.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        EventPoster.post(LogoutEvent())
        ShadowLooper.idleMainLooper()
        assertFalse(UserManager.isLoggedIn())
        assertTrue(DefaultNavigator.getTopFragment() is LoginGuideFragment)
        // the home is gone, and its gift does not pop over the login entry
        assertFalse(home.isAdded)
        // Searches the activity the rule holds, so a dialog added during logout would fail this.
        assertTrue(rule.app!!.get().supportFragmentManager.fragments.none { it is NewUserExposureDialog })
    }
}
