package com.zaldanor

import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The run driver, as ./run-app.sh starts it (AppDriver.drive with app.actions). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppDriverTest {
    @get:Rule
    val rule = ApiServerRule()

    /** A page that goes back as the driver is about to draw, ten 48 ms slices of a wait after it was first drawn (an answer that arrives then). */
    class Page : Fragment() {
        var poppedAt = 0L
        var destroyedAt = 0L

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = object : View(inflater.context) {
            override fun onDraw(canvas: Canvas) {
                if (poppedAt != 0L) return
                poppedAt = SystemClock.uptimeMillis() + 480
                Handler(Looper.getMainLooper()).postAtTime({ DefaultNavigator.goBack() }, poppedAt)
            }
        }

        override fun onDestroy() {
            destroyedAt = SystemClock.uptimeMillis()
            super.onDestroy()
        }
    }

    @Test
    fun aPagePoppedDuringAWaitIsDestroyedWhenItsSlideOutEnds() {
        val page = Page()
        Handler(Looper.getMainLooper()).postDelayed({ DefaultNavigator.navigateWith { fragment(page) } }, 1)
        System.setProperty("app.actions", "wait:1500")
        System.setProperty("app.shot", "target/screenshots/driver-test.png")
        try {
            AppDriver().drive()
        } finally {
            System.clearProperty("app.actions")
            System.clearProperty("app.shot")
        }
        // its 250 ms slide out, and a frame or two: not only when the run ends
        assertTrue("popped at ${page.poppedAt}, destroyed at ${page.destroyedAt}", page.poppedAt != 0L && page.destroyedAt - page.poppedAt in 250..320)
    }
}
