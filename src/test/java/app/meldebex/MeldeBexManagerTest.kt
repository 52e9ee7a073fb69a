/*
 * Shows the go-live float over MainActivity through MeldeBexManager. The float must hold a
 * TextureView preview, PreviewState must report showing, and RtcService's previewing field must be
 * set. release must take the float out of the content frame and clear both. Each step idles the
 * main looper before its checks, since the adding and removing are only seen after that.
 */
package app.meldebex

import android.view.TextureView
import android.widget.FrameLayout
import com.core.rtc.RtcService
import com.live.api.R
import com.live.api.ui.meldebex.GoMeldeBexView
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import preview.PreviewState

/** The anchor's go-live float: it shows her camera preview over the activity, and the home's exit (release) takes it away, camera and all. */
@RunWith(RobolectricTestRunner::class)
class MeldeBexManagerTest {

    @Test
    fun theGoLiveFloatShowsThePreviewAndReleaseRemovesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PreviewState.isRunning = false // no go-live page is open to take the camera over
        // Reads the private previewing field of RtcService by reflection, fresh each time it is
        // called.
        fun previewing() = ReflectionHelpers.getField<Boolean>(RtcService.getInstance(activity), "previewing")
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!

        MeldeBexManager.showFloatView(activity) {}
        ShadowLooper.idleMainLooper()
        // single() fails if no float was added or if more than one was.
        val float = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<GoMeldeBexView>().single()
        assertTrue(float.findViewById<FrameLayout>(R.id.fl_container_float)!!.getChildAt(0) is TextureView)
        assertTrue(PreviewState.isShowing())
        assertTrue(previewing())

        MeldeBexManager.release()
        ShadowLooper.idleMainLooper()
        assertEquals(-1, content.indexOfChild(float))
        assertFalse(PreviewState.isShowing())
        assertFalse(previewing())
    }
}
