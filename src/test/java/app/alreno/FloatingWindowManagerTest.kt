/*
 * Builds MainActivity, attaches the FloatingWindowManager singleton to it and shows the floating
 * view. It checks that the view is an EnFloatingView placed directly in the activity's content
 * frame. It then feeds the view a down at x 0, a move to x 200 and a cancel. The view's x must end
 * at either edge of the content. After remove and a looper idle, the manager must hold no view and
 * the content must no longer contain it.
 */
package app.alreno

import android.view.MotionEvent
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

        // a drag that the system cancels midway still sticks the ball to a side, as letting go does
        ShadowLooper.idleMainLooper()
        // All three events are at y 300, and each is recycled after the view has handled it.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_CANCEL to 200f)) {
            MotionEvent.obtain(0, 0, action, x, 300f, 0).also { ball.onTouchEvent(it) }.recycle()
        }
        // The two allowed values are the left edge, 0, and the right edge, content width minus
        // ball width.
        assertTrue(ball.x in listOf(0f, (content.width - ball.width).toFloat()))

        manager.remove()
        // The removal is checked only after the main looper has been idled.
        ShadowLooper.idleMainLooper()
        assertNull(manager.getView())
        assertEquals(-1, content.indexOfChild(ball as FloatingMagnetView))
    }
}
