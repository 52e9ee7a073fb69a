/*
 * Shows pages one at a time in the multi-state container, first a loading page and then an error
 * page whose retry listener is set in the configuring block, and checks that only one child
 * remains, the default error text, and that tapping retry reaches the listener.
 */
package com.core.uikit.view.statepage

import android.view.View
import android.widget.TextView
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import com.zaldanor.MainActivity
import com.zaldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiStateContainerTest {

    @Test
    fun showsOnePageAtATimeAndRetryReachesTheScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // app.AppInitializer hands the app context to the core module at start.
        core.CoreCommon.setAppContext(activity.application)
        val container = MultiStateContainer(activity)
        activity.setContentView(container)

        // The reified form picks the page class from its type argument.
        container.show<LoadingStatePage>(false)
        assertTrue(container.currentState is LoadingStatePage)

        var retried = 0
        // The Class form passes the new page to the block, which adds the retry listener before
        // the page is used.
        container.show(ErrorStatePage::class.java, true) { page ->
            page.setRetryListener(object : ErrorStatePage.RetryListener {
                override fun onRetry() { retried++ }
            })
        }
        // The loading page is replaced, not stacked, so only the error page remains.
        assertEquals(1, container.childCount)
        assertEquals("Loading failed", container.findViewById<TextView>(R.id.tv_error_msg)!!.text.toString())
        container.findViewById<View>(R.id.tv_retry)!!.performClick()
        assertEquals(1, retried)
    }
}
