package com.zaldanor.evbero.party

import android.Manifest
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import apiserver.waitForValue
import app.event.EventPoster
import app.im2.ImManager
import app.im2.state.ImConnectionState
import com.core.member.event.LoginEvent
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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

    /** Logs [phone] in as the login screens do (their LoginEvent starts the IM session, so the room's chat can be joined) and enters [room]. */
    private fun enter(phone: String, room: ServerState.RoomRec): Pair<Long, NorviTraFragment> {
        val me = Members.phoneLogin(rule.server, phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rule.startApp()
        EventPoster.post(LoginEvent())
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }

        Router.navigate("/evbeRo/live", "room_id" to room.room_id, "live_id" to room.live_id, "room_mode" to room.mode)
        val page = waitForValue { DefaultNavigator.getTopFragment() as? NorviTraFragment }
        return rule.server.state().members.values.single { Members.appId(it) == me.id }.id to page
    }

    @Test
    fun enteringAPartyRoomJoinsIt() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550931", room)
        waitFor { myId in room.audience }
        assertTrue(myId in room.audience)
        waitFor { page.roomViewModel.roomInfo?.room_name == room.room_name }
        assertTrue(page.roomViewModel.roomInfo?.room_name == room.room_name)
    }

    @Test
    fun tappingAnEmptySeatAsksTheServerForTheMic() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 && !it.auto_on_mic }
        val (myId, page) = enter("5550933", room)
        // the seats show the room the server answered: its owner on the first
        val owner = rule.server.state().members.getValue(room.owner).nickname
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner } }
        seats.seatSix.binding!!.rootLayout.performClick()

        waitFor { myId in room.mic_requests }
        assertTrue(myId in room.mic_requests)
        waitFor { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.party_live_mic_requested) }
        // the room's chat was joined on the IM server, so the member stays in the room
        assertTrue(myId in room.audience)
    }
}
