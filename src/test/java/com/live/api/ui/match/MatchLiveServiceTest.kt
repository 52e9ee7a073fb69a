/*
 * Starts and stops the random match by calling its route consumers directly, and catches the
 * EventEnterRoom it posts on the event bus. Once the match is started, the test idles the main
 * looper and sleeps 10 ms per round, for up to 10 s, until the catcher holds an event. It then
 * checks that room against the server's call record and stops the search.
 */
package com.live.api.ui.match

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import app.event.EventPoster
import app.route.Route
import com.fendarel.core.apt.consumers.MatchLiveRouterStartConsumer
import com.fendarel.core.apt.consumers.MatchLiveRouterStopConsumer
import com.garsavo.event.EventEnterRoom
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routing.RouteCall

/** The random match: /live/match_service/start searches until an anchor takes the call; stop ends it. */
@RunWith(RobolectricTestRunner::class)
class MatchLiveServiceTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Handles on the posting thread; entered is volatile because it may be written on another
     * thread than the test loop that reads it.
     */
    class RoomCatcher {
        @Volatile
        var entered: EventEnterRoom? = null

        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onEnterRoom(event: EventEnterRoom) {
            entered = event
        }
    }

    @Test
    fun matchFindsAFreeAnchorAndStopEndsTheSearch() {
        Members.phoneLogin(rule.server, "5551001")
        // The member is given 100 coins before the match starts.
        rule.server.state().members.values.first { it.phone == "5551001" }.coins = 100
        val catcher = RoomCatcher()
        EventPoster.register(catcher)
        try {
            MatchLiveRouterStartConsumer().consume(RouteCall<Any>(Route()))
            // The deadline caps the wait at 10 s of wall time; if it passes without an event, room
            // stays null and assertNotNull fails.
            val deadline = System.currentTimeMillis() + 10_000
            while (catcher.entered == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val room = catcher.entered?.room
            assertNotNull(room)
            // The entered room must have status 1, and its callee on the server must be a role 1
            // member.
            assertEquals(1, room!!.status)
            val call = rule.server.state().calls.getValue(room.live_id!!)
            assertEquals(1, rule.server.state().members.getValue(call.callee).role)

            MatchLiveRouterStopConsumer().consume(RouteCall<Any>(Route()))
            // Checked right after the stop consumer returns, with no waiting, so stopping must end
            // the search at once.
            assertFalse(MatchLiveService.instance.isMatching())
        } finally {
            // Unregistering in finally keeps the catcher off the event bus even when an assertion
            // fails.
            EventPoster.unregister(catcher)
        }
    }
}
