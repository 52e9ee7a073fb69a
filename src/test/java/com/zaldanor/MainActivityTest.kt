package com.zaldanor

import android.widget.FrameLayout
import navigation2.DefaultNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import router.Router

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun appStartsAndLauncherShowsItsScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(Router.initialized)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.findViewById<FrameLayout>(R.id.app_float_container))
        // Every fragment route opens in this activity's container.
        assertSame(
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container),
            DefaultNavigator.getTopFragment()
        )
    }
}
