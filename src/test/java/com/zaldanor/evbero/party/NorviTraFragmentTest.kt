package com.zaldanor.evbero.party

import android.Manifest
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.core.member.event.LoginEvent
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.Router
import com.zaldanor.evbero.R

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

    @Test
    fun tappingAnEmptySeatAsksTheServerForTheMic() {
        val me = Members.phoneLogin(rule.server, "5550933")
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 && !it.auto_on_mic }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        CommonUtils2.initial(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // what the login screens post: the member's IM session starts, so the room's chat can be joined
        EventPoster.post(LoginEvent())
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }

        Router.navigate("/evbeRo/live", "room_id" to room.room_id, "live_id" to room.live_id, "room_mode" to room.mode)
        val page = waitForValue { DefaultNavigator.getTopFragment() as? NorviTraFragment }
        // the seats show the room the server answered: its owner on the first
        val owner = rule.server.state().members.getValue(room.owner).nickname
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner } }
        seats.seatSix.binding!!.rootLayout.performClick()

        val myId = rule.server.state().members.values.single { Members.appId(it) == me.id }.id
        waitFor { myId in room.mic_requests }
        assertTrue(myId in room.mic_requests)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.party_live_mic_requested) }
    }
}
