package com.zaldanor.home

import android.content.Intent
import apiserver.ApiServerRule
import apiserver.Members
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.MainActivity
import com.zaldanor.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import user.UserManager
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @get:Rule
    val rule = ApiServerRule()

    private fun startLoggedIn() = Robolectric.buildActivity(MainActivity::class.java).also {
        Members.phoneLogin(rule.server, "5550701")
        it.setup()
        ShadowLooper.idleMainLooper()
    }

    /** Server answers arrive on the main looper once their call is done. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun loggedInStartShowsTheHomeWithItsTabBar() {
        startLoggedIn()
        val home = DefaultNavigator.getTopFragment() as MainFragment
        val bar = home.mBinding!!.bottomNavigationBar
        // A member without a stored tab list gets home, videos, messages and me.
        assertEquals(listOf("main", "videoList", "msg", "me"), (0 until 4).map { bar.getTabAt(it)!!.tag })
        assertEquals(0, bar.getCurrentPosition())
        assertNotNull(home.childFragmentManager.findFragmentById(R.id.tab_content))
    }

    @Test
    fun aPushClickWhileRunningOpensItsTab() {
        val controller = startLoggedIn()
        controller.newIntent(
            Intent(controller.get(), MainActivity::class.java)
                .setAction("action_push")
                .putExtra("intent_params_tab", "msg")
        )
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val home = DefaultNavigator.getTopFragment() as MainFragment
        assertEquals(2, home.mBinding!!.bottomNavigationBar.getCurrentPosition())
        assertTrue(home.childFragmentManager.findFragmentById(R.id.tab_content) != null)
    }

    @Test
    fun anAnchorGoesOfflineFromTheStatusCard() {
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        anchor.phone = "5550702"
        anchor.online = 0
        Members.phoneLogin(rule.server, "5550702")
        UserManager.getInstance().refreshMember()
        idleUntil { UserManager.getInstance().member.isAnchor() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val binding = (DefaultNavigator.getTopFragment() as MainFragment).mBinding!!
        // The first resume of an anchor switches the anchor online.
        idleUntil { binding.tvConnectStatus.text.isNotEmpty() }
        assertEquals(1, anchor.online)
        assertEquals("Online", binding.tvConnectStatus.text.toString())

        binding.viewSwitch.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().single()
        confirm.requireView().findViewById<android.view.View>(R.id.tv_negative)!!.performClick()
        idleUntil { binding.tvConnectStatus.text.toString() != "Online" }
        assertEquals(0, anchor.online)
        assertEquals("Offline", binding.tvConnectStatus.text.toString())
    }
}
