/*
 * Drives the party room view models against the test server. A room is opened through the create
 * page's view model and then found again as the member's own. Gifts given in a room rank the fans
 * who gave them. From the mini card, a guest is made admin and chat-banned. awaitValue runs the
 * main looper until a LiveData holds a value, so each check relies on its view model being new,
 * with no value set yet. openRoom creates the room as whoever acts at that moment.
 */
package app.evbero

import androidx.lifecycle.LiveData
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.evbero.viewmodel.PartyFootPrintViewModel
import app.evbero.viewmodel.PartyMicListViewModel
import app.evbero.viewmodel.PartyMiniCardViewModel
import app.party.EvbeRoApi
import app.member4.MemberRepository
import app.member4.MemberApi
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.liveroom.EvbeRoViewModel as CreateRoomViewModel

@RunWith(RobolectricTestRunner::class)
class PartyRoomViewModelsTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Returns as soon as value is non-null, so a value left over in a reused view model would be
     * returned at once.
     */
    private fun <T> awaitValue(data: LiveData<T>): T = waitForValue { data.value }

    private fun openRoom(name: String): NorviTraRoomInfoBean {
        val create = CreateRoomViewModel()
        create.createRoom(0, name)
        // Waits until the view model publishes the created room in openRoomInfo, and answers that
        // room.
        return awaitValue(create.openRoomInfo)
    }

    @Test
    fun createPageOpensARoomAndThenFindsItAsTheOwnRoom() {
        Members.phoneLogin(rule.server, "5552101")
        val opened = openRoom("Karaoke")
        assertEquals("Karaoke", opened.room_name)

        val again = CreateRoomViewModel()
        // A fresh view model, so roomInfo can only hold what fetchRoom loads for the member who
        // opened the room.
        again.fetchRoom()
        assertEquals(opened.room_id, awaitValue(again.roomInfo).room_id)
    }

    @Test
    fun seatFanListRanksWhoGaveTheMemberGiftsInARoom() {
        val owner = Members.phoneLogin(rule.server, "5552104")
        val room = openRoom("Fans")
        val small = Members.phoneLogin(rule.server, "5552105")
        val big = Members.phoneLogin(rule.server, "5552106")
        // small gives 1 rose and big gives 3, so the ranking below expects big before small.
        for ((fan, roses) in listOf(small to 1, big to 3)) {
            Members.actAs(fan)
            // Each fan must sign in successfully before giving.
            assertTrue(ApiClient.create(MemberApi::class.java).signIn().execute().isSuccess)
            var sent: Boolean? = null
            MemberRepository.sendGift(arrayListOf(owner.id!!), 1, room.live_id.toString(), "party_room", roses) { ok, _, _ -> sent = ok }
            waitFor { sent != null }
            assertEquals(true, sent)
        }

        val fans = PartyMicListViewModel()
        // The fans of owner, ranked by what they gave, largest first.
        fans.loadMicList(owner.id)
        assertEquals(listOf(big.id, small.id), awaitValue(fans.micListData).data_list!!.map { it.id })
    }

    @Test
    fun miniCardMakesAGuestAdminAndBansTheirChat() {
        val guest = Members.phoneLogin(rule.server, "5552107")
        // The owner logs in last, so openRoom below makes the room as the owner; the guest then
        // joins it as themselves.
        val owner = Members.phoneLogin(rule.server, "5552108")
        val room = openRoom("Cards")
        Members.actAs(guest)
        var joined: Boolean? = null
        EvbeRoApi.enterRoomBySource(room.room_id, room.live_id, 0) { ok, _, _ -> joined = ok }
        waitFor { joined != null }

        Members.actAs(owner)
        val card = PartyMiniCardViewModel()
        card.setUserMuted(room.live_id, guest.id)
        assertEquals(guest.id to true, awaitValue(card.muteStatusData))
        card.changeMicStatus(room.room_id, room.live_id, guest.id, 0) // 0: not banned yet, as the card sends it
        assertEquals(true, awaitValue(card.micStatusData))
        card.loadMiniCard(room.room_id, room.live_id, guest.id, room.mode)
        // The card is loaded afresh after both changes, so it must show the admin and banned flags
        // together.
        val info = awaitValue(card.miniCardData)
        assertTrue(info.is_admin && info.is_banned)
    }
}
