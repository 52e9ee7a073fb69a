/*
 * Checks that ActivityHolder and CommonUtils2 follow MainActivity's lifecycle. After setup the
 * activity is the top activity and the app is in the foreground. After pause and stop it is no
 * longer in the foreground.
 */
package core

import app.common.util.CommonUtils2
import com.zaldanor.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityHolderTest {

    @Test
    fun topActivityAndForegroundFollowTheActivityLifecycle() {
        // as app.AppInitializer.preInit does at start
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())

        // setup brings the activity to resumed before the checks.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertSame(controller.get(), ActivityHolder.getTopActivity())
        assertTrue(CommonUtils2.isForeground())

        controller.pause().stop()
        assertFalse(CommonUtils2.isForeground())
    }
}
