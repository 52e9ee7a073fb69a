/*
 * Gives CoreCommon the app context, then shows a toast through ToastUtils. Because the toast is
 * shown off the test thread, the test polls for up to 5 s for Robolectric to record it. It then
 * checks the text in the layout's tv_toast_text view.
 */
package app.common.util

import android.widget.TextView
import com.core.common.R
import core.CoreCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Test
    fun showToastShowsTheTextInTheAppsToastLayout() {
        // as app.AppInitializer.preInit does at start
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())

        ToastUtils.showToast("saved")

        // the toast is built and shown on ToastUtils' own looper thread
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Toast.getView is deprecated, but it is the only way to reach the app's own layout.
        @Suppress("DEPRECATION")
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_text)
        assertEquals("saved", text?.text.toString())
    }
}
