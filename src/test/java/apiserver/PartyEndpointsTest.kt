package apiserver

import app.party.PartyApi
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The party room rules of the server stand-in, through the app's PartyApi: what a ban forbids, who
 * may answer a mic request, and closing a room (the rooms' screens: PartyRoomApiTest,
 * PartyRoomViewModelsTest, NorviTraFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class PartyEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val party get() = ApiClient.create(PartyApi::class.java)

    /** Opens a room named [name] for the member acting now: its room and live ids. */
    private fun open(name: String) = party.openRoom(OpenRoomRequest(room_name = name)).execute().data!!.live_room!!.let { it.room_id!! to it.live_id!! }

    private fun ids(room: Int, live: Int, vararg more: Pair<String, Any>) = hashMapOf<String, Any>("room_id" to room, "live_id" to live, *more)

    @Test
    fun bannedMemberMayNeitherChatNorAskForAMicUntilUnbanned() {
        val guest = Members.phoneLogin(rule.server, "5552201")
        val owner = Members.phoneLogin(rule.server, "5552202")
        val (r, l) = open("Talk")
        Members.actAs(guest)
        assertTrue(party.joinRoom(ids(r, l)).execute().isSuccess)

        Members.actAs(owner)
        assertTrue(party.banUser(ids(r, l, "target_id" to guest.id!!, "ban_type" to 1)).execute().isSuccess)
        Members.actAs(guest)
        assertFalse(party.sendChatMsg(ids(r, l, "content" to "hi")).execute().isSuccess)
        assertFalse(party.onMicRequest(ids(r, l)).execute().isSuccess)

        Members.actAs(owner)
        assertTrue(party.banUser(ids(r, l, "target_id" to guest.id!!, "ban_type" to 0)).execute().isSuccess)
        Members.actAs(guest)
        assertTrue(party.sendChatMsg(ids(r, l, "content" to "hi")).execute().isSuccess)
    }

    @Test
    fun onlyOwnerAndAdminsAnswerMicRequests() {
        val guest = Members.phoneLogin(rule.server, "5552203")
        val helper = Members.phoneLogin(rule.server, "5552204")
        val owner = Members.phoneLogin(rule.server, "5552205")
        val (r, l) = open("Games")
        Members.actAs(guest)
        party.joinRoom(ids(r, l)).execute()
        party.onMicRequest(ids(r, l)).execute()

        Members.actAs(owner)
        val request = party.getRequestOnMicList(r, l).execute().data!!.items!!.single().request_id!!
        Members.actAs(helper)
        assertFalse(party.onMicResponse(ids(r, l, "request_id" to request, "status" to 1)).execute().isSuccess)

        Members.actAs(owner)
        assertTrue(party.addRoomAdmin(ids(r, l, "target_id" to helper.id!!)).execute().isSuccess)
        Members.actAs(helper)
        assertTrue(party.onMicResponse(ids(r, l, "request_id" to request, "status" to 1)).execute().isSuccess)
    }

    @Test
    fun closedRoomEmptiesItsSeatsAndTakesNoOneIn() {
        val guest = Members.phoneLogin(rule.server, "5552206")
        val owner = Members.phoneLogin(rule.server, "5552207")
        val (r, l) = open("Late")

        val closed = party.closeRoom(ids(r, l, "reason" to "owner_close")).execute().data!!.live_room!!
        assertEquals(2, closed.status)
        assertTrue(closed.live_members.isNullOrEmpty())
        Members.actAs(guest)
        assertFalse(party.joinRoom(ids(r, l)).execute().isSuccess)
        Members.actAs(owner)
        assertEquals(1, party.openRoom(OpenRoomRequest(room_name = "Late")).execute().data!!.live_room!!.status)
    }
}
