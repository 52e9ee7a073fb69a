/*
 * Registers a recording AnalyticsService in the ServiceLocator and sends one click through
 * Analytics.trackClick. It then checks that exactly one AppClick event arrives, carrying the page
 * title, element content and target id.
 */
package analytics

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.ServiceLocator
import track.TrackEvent

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * Unregisters after each test so the recording service does not outlive it.
     */
    @After
    fun tearDown() = ServiceLocator.unregister(AnalyticsService::class.java)

    @Test
    fun pageCallsReachTheRegisteredAnalyticsService() {
        val sent = ArrayList<TrackEvent>()
        ServiceLocator.register(AnalyticsService::class.java, object : AnalyticsService {
            override fun track(event: TrackEvent) { sent.add(event) }
        })

        Analytics.trackClick("home_page", "主页", "top_up", "充值", targetId = "42")

        assertEquals(1, sent.size)
        assertEquals("AppClick", sent[0].name)
        assertEquals("home_page", sent[0].properties["\$title"])
        assertEquals("top_up", sent[0].properties["element_content"])
        assertEquals("42", sent[0].properties["target_id"])
    }
}
