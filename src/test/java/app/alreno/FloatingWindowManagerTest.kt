package app.alreno

import android.widget.FrameLayout
import com.quararo.common.meldebex.EnFloatingView
import com.quararo.common.meldebex.FloatingMagnetView
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FloatingWindowManagerTest {

    @Test
    fun theFloatingBallShowsOverTheActivityAndIsRemoved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        val manager = FloatingWindowManager.getInstance()!!

        manager.attachToActivity(activity).show()
        val ball = manager.getView()
        assertTrue(ball is EnFloatingView)
        assertSame(content, ball!!.parent)

        manager.remove()
        ShadowLooper.idleMainLooper()
        assertNull(manager.getView())
        assertEquals(-1, content.indexOfChild(ball as FloatingMagnetView))
    }
}
