/*
 * Checks behaviour that BaseFragment and BaseDialogFragment give their subclasses inside
 * MainActivity. Page adds only a view and a name, and Dialog adds nothing, so everything the tests
 * observe comes from the base classes. That covers page-view and stay-duration events sent to the
 * AnalyticsReporter found in ServiceLocator, back presses handed to a set listener, and bar
 * colours that a page sets and that come back when it starts again.
 */
package com.core.uikit.containers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import analytics.AnalyticsReporter
import com.zaldanor.MainActivity
import com.zaldanor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator
import track.TrackEvent

@RunWith(RobolectricTestRunner::class)
class BaseContainersTest {

    class Page : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        /**
         * The AppPageView event is expected to carry this name as its $title property.
         */
        override fun getName() = "test_page"
    }

    class Dialog : BaseDialogFragment()

    private val events = ArrayList<TrackEvent>()
    private val reporter = object : AnalyticsReporter {
        override fun report(event: Any?) {}
        override fun updateDataStore(update: androidx.lifecycle.MutableLiveData<String>.() -> Unit) {}
        override fun onTrackEvent(event: TrackEvent) { events.add(event) }
        override fun onEvent(params: Map<String, Any>?) {}
    }

    @After
    fun tearDown() = ServiceLocator.unregister(AnalyticsReporter::class.java)

    @Test
    fun pageReportsExposureAndStayAndTakesBackPress() {
        // The reporter is registered before the activity and page are created, so that their first
        // events already reach it.
        ServiceLocator.register(AnalyticsReporter::class.java, reporter)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, page).commitNow()

        assertEquals("AppPageView", events.last().name)
        // The backslash makes $title a literal key instead of a string template.
        assertEquals("test_page", events.last().properties["\$title"])

        var backs = 0
        page.setOnBackListener { backs++ }
        activity.onBackPressed()
        assertEquals(1, backs)

        // Advancing the main looper clock by 1234 ms is the stay being measured. On pause the
        // duration is expected as "1.23", which is that time in seconds to two places.
        ShadowLooper.idleMainLooper(1234, java.util.concurrent.TimeUnit.MILLISECONDS)
        controller.pause()
        assertEquals("screen_stay_duration", events.last().name)
        assertEquals("1.23", events.last().properties["duration"])
    }

    @Test
    fun pageSetsOpaqueBarColoursAndKeepsThemForItsNextStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Page()
        controller.get().supportFragmentManager.beginTransaction().add(R.id.fragment_container, page).commitNow()
        page.setStatusColor(0xFF112233.toInt())
        page.setNavbarColor(0xFF445566.toInt())
        // The window colours are reset to 0 by hand, so the values found after the restart must
        // have been set again by the page.
        controller.get().window.statusBarColor = 0
        controller.get().window.navigationBarColor = 0
        controller.pause().stop().start()
        assertEquals(0xFF112233.toInt(), controller.get().window.statusBarColor)
        assertEquals(0xFF445566.toInt(), controller.get().window.navigationBarColor)
    }

    @Test
    fun dialogBackGoesToListenerAndDialogStays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = Dialog()
        var backs = 0
        dialog.setOnBackListener { backs++ }
        dialog.show(activity.supportFragmentManager, "d")
        ShadowLooper.idleMainLooper()

        // The back press is sent to the dialog itself: the listener should receive it and the
        // dialog should stay on screen.
        dialog.requireDialog().onBackPressed()
        assertEquals(1, backs)
        assertTrue(dialog.requireDialog().isShowing)
    }
}
