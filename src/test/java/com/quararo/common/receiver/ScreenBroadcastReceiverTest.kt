/*
 * Listens for DesktopEvent posts on the default EventBus and checks what the screen receiver does
 * when the screen turns off. The test registers a subscriber that records each event, registers
 * the receiver on the Robolectric application and sends the broadcast. It then checks the
 * receiver's static background flag and the one recorded event. The teardown undoes both
 * registrations and resets the shared status.
 */
package com.quararo.common.receiver

import android.content.Intent
import com.quararo.common.data.event.DesktopEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The screen going off while a live call runs tells the call that the app went to the background. */
@RunWith(RobolectricTestRunner::class)
class ScreenBroadcastReceiverTest {
    private val events = ArrayList<DesktopEvent>()
    private val subscriber = object {
        @Subscribe
        fun onDesktop(event: DesktopEvent) {
            events.add(event)
        }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        ScreenBroadcastReceiver.unregisterScreenReceiver(RuntimeEnvironment.getApplication())
        // screenStatus is static, so without this reset a later test in the same process would
        // start already marked as backgrounded.
        ScreenBroadcastReceiver.screenStatus = ScreenBroadcastReceiver.statusDefault
    }

    @Test
    fun screenOffPostsTheDesktopEventAndMarksTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        EventBus.getDefault().register(subscriber)
        ScreenBroadcastReceiver.registerScreenReceiver(app)
        assertFalse(ScreenBroadcastReceiver.hasGoBackground())

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // The sent broadcast is queued on the main looper; until it is idled the receiver has not
        // run and no event exists.
        ShadowLooper.idleMainLooper()

        assertTrue(ScreenBroadcastReceiver.hasGoBackground())
        assertEquals(1, events.size)
        assertFalse(events[0].back)
    }
}
