/*
 * Joins a party channel through RtcService, changes the client role and leaves. At each step it
 * checks the flags the facade keeps and the events its registered callback receives. Each step is
 * followed by idling the main looper, so events posted there are delivered before the checks run.
 * The join uses ClientRole.PRESENT and the change uses ClientRole.AUDIENCE, and the callback is
 * expected to report these as roles 1 and 2.
 */
package com.core.rtc

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.rtc.constant.ClientRole
import app.rtc.engine.RtcEventCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A party room's RTC join through the facade: the engine's events reach the room's callback under their meaning. */
@RunWith(RobolectricTestRunner::class)
class RtcServiceTest {

    /**
     * RtcService comes from getInstance, so it is destroyed after every test to stop one test's
     * channel state from reaching the next.
     */
    @After
    fun tearDown() = RtcService.destroy()

    @Test
    fun partyJoinRoleChangeAndLeave() {
        val events = ArrayList<String>()
        val rtc = RtcService.getInstance(RuntimeEnvironment.getApplication())
        rtc.registerEventHandler(object : RtcEventCallback {
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) { events.add("joined $channel") }
            override fun onClientRoleChanged(oldRole: Int, newRole: Int) { events.add("role $oldRole>$newRole") }
        })

        rtc.joinEvbeRo("token", "party-7", ClientRole.PRESENT, holder = true, speaker = true, config = null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rtc.channelJoined)
        assertTrue(rtc.isJoinPartyInvoked)

        rtc.updateClientRoleType(ClientRole.AUDIENCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("joined party-7", "role 1>2"), events)

        rtc.leaveChannel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rtc.channelJoined)
        assertFalse(rtc.isJoinPartyInvoked)
    }
}
