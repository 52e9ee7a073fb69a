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
import app.party.EvbeRoApi
import app.party.PartyApi
import com.core.common.bean.login.LoginBean
import com.core.member.event.LoginEvent
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import network.ApiClient
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.Router
import user.UserManager
import com.zaldanor.evbero.R

/** "/evbeRo/live" opens the party room of a room without a CP mode, and the member joins it on the server. */
@RunWith(RobolectricTestRunner::class)
class NorviTraFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private var me: LoginBean? = null

    /** Logs [phone] in as the login screens do (their LoginEvent starts the IM session, so the room's chat can be joined) and enters [room]. */
    private fun enter(phone: String, room: ServerState.RoomRec): Pair<Long, NorviTraFragment> {
        UserManager.logout() // a former test's member stays cached in the process until then
        val me = Members.phoneLogin(rule.server, phone).also { me = it }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rule.startApp()
        EventPoster.post(LoginEvent())
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        // the app has loaded the member
        waitFor { UserManager.getInstance().getCurrentMember().id == me.id }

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

    @Test
    fun aGrantedMicRequestPutsTheMemberOnASeat() {
        val owner = Members.phoneLogin(rule.server, "5550934")
        val opened = ApiClient.create(PartyApi::class.java).openRoom(OpenRoomRequest(room_name = "Seats")).execute().data!!.live_room!!
        val room = rule.server.state().rooms.values.single { it.room_id == opened.room_id }
        val (myId, page) = enter("5550935", room)
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner.nickname } }
        seats.seatSix.binding!!.rootLayout.performClick()
        waitFor { myId in room.mic_requests }

        // the owner agrees, as the mic request list does; the room's chat tells the member's screen
        Members.actAs(owner)
        var answered = false
        EvbeRoApi.handleMicRequest(room.room_id, room.live_id, 1, room.mic_requests.getValue(myId)) { _, _ -> answered = true }
        waitFor { answered }
        Members.actAs(me!!)
        val nickname = rule.server.state().members.getValue(myId).nickname
        waitFor { seats.seatTwo.binding?.tvSeatName?.text?.toString() == nickname }
        assertEquals(nickname, seats.seatTwo.binding?.tvSeatName?.text?.toString())
    }
}
