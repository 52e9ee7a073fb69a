package com.zaldanor.evbero.party

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.common.util.CommonUtils2
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import router.Router

/** "/evbeRo/live" opens the party room of a room without a CP mode, and the member joins it on the server. */
@RunWith(RobolectricTestRunner::class)
class NorviTraFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun enteringAPartyRoomJoinsIt() {
        val me = Members.phoneLogin(rule.server, "5550931")
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()

        Router.navigate("/evbeRo/live", "room_id" to room.room_id, "live_id" to room.live_id, "room_mode" to room.mode)
        val page = waitForValue { DefaultNavigator.getTopFragment() as? NorviTraFragment }
        val myId = rule.server.state().members.values.single { Members.appId(it) == me.id }.id
        waitFor { myId in room.audience }
        assertTrue(myId in room.audience)
        waitFor { page.roomViewModel.roomInfo?.room_name == room.room_name }
        assertTrue(page.roomViewModel.roomInfo?.room_name == room.room_name)
    }
}
