package com.zaldanor.evbero.cp

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.connectIm
import apiserver.waitFor
import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router
import user.UserManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.widget.EditText
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import apiserver.waitForValue
import app.event.EventPoster
import com.core.member.event.LoginEvent
import com.zaldanor.evbero.R
import com.zaldanor.evbero.dialog.NorviTraMemberAudienceDialog
import com.zaldanor.evbero.dialog.PartyCpBecomePlaymateDialog
import com.zaldanor.evbero.party.PartyCloseFragment
import com.zaldanor.evbero.party.closeRoomAs
import com.zaldanor.evbero.party.enterRoom
import org.junit.Assert.assertFalse

/** Route /evbeRo/live with a CP room's mode opens the CP room screen, which joins the room on the server; its owner switches its mode. */
@RunWith(RobolectricTestRunner::class)
class CpLiveFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /** Opens a CP room named [name] as the member acting now, and answers it as the server keeps it. */
    private fun openCpRoom(name: String): ServerState.RoomRec {
        var opened: NorviTraRoomInfoBean? = null
        EvbeRoApi.createRoom(OpenRoomRequest(mode = 3, room_name = name)) { _, room, _ -> opened = room?.live_room }
        waitFor { opened != null }
        return rule.server.state().rooms[opened!!.room_id]!!
    }

    /** Logs in the member of [phone], who opens a CP room named [name] and enters it from the app as its owner. */
    private fun enterOwnCpRoom(phone: String, name: String): Pair<ServerState.RoomRec, CpLiveFragment> {
        UserManager.logout() // a former test's member stays cached in the process until then
        val owner = Members.phoneLogin(rule.server, phone)
        val room = openCpRoom(name)
        rule.startApp()
        EventPoster.post(LoginEvent())
        waitFor { UserManager.getInstance().getCurrentMember().id == owner.id }
        Router.navigate("/evbeRo/live", "live_id" to room.live_id, "room_id" to room.room_id, "room_mode" to 3)
        return room to waitForValue { DefaultNavigator.getTopFragment() as? CpLiveFragment }
    }

    @Test
    fun routeEntersTheCpRoom() {
        val guest = Members.phoneLogin(rule.server, "5550811")
        Members.phoneLogin(rule.server, "5550812")
        val room = openCpRoom("Pair")

        Members.actAs(guest)
        connectIm()
        rule.startApp()
        Router.navigate("/evbeRo/live", "live_id" to room.live_id, "room_id" to room.room_id, "room_mode" to 3)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(DefaultNavigator.getTopFragment() is CpLiveFragment)
        val guestId = Members.record(rule.server, guest.id).id
        waitFor { guestId in room.audience }
        assertTrue(guestId in room.audience)
    }

    @Test
    fun ownerSwitchesTheCpRoomToTheOtherMode() {
        val (room, page) = enterOwnCpRoom("5550813", "Six")

        val seatFour = waitForValue { page.view?.findViewById<View>(R.id.seat_four) }
        // the owner opens the audience list from the top bar; its button turns the room into the honey room (mode 2)
        waitForValue { page.view?.findViewById<View>(R.id.tv_total_audience)?.takeIf { it.isShown } }.performClick()
        // (found by its page: a home pop-up may open after it)
        val audience = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMemberAudienceDialog } }
        waitForValue { audience.view?.findViewById<View>(R.id.tv_change_room)?.takeIf { it.isShown } }.performClick()
        waitFor { room.mode == 2 }
        assertEquals(2, room.mode)
        // the screen takes the room in its new mode: the honey room seats three, the fourth seat goes
        waitFor { seatFour.visibility == View.GONE }
        assertEquals(View.GONE, seatFour.visibility)
    }

    @Test
    fun anAudienceListRebuiltByTheSystemCloses() {
        val (_, page) = enterOwnCpRoom("5550816", "Seven")
        waitForValue { page.view?.findViewById<View>(R.id.tv_total_audience)?.takeIf { it.isShown } }.performClick()
        waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMemberAudienceDialog } }
        rule.app!!.recreate()
        waitFor { rule.app!!.get().supportFragmentManager.fragments.none { it is NorviTraMemberAudienceDialog } }
        assertTrue(rule.app!!.get().supportFragmentManager.fragments.none { it is NorviTraMemberAudienceDialog })
    }

    @Test
    fun theOwnerRenamesTheRoomAndItsTopBarShowsTheNewName() {
        val (room, page) = enterOwnCpRoom("5550815", "Old name")
        val name = waitForValue { page.view?.findViewById<TextView>(R.id.tv_user_name)?.takeIf { it.isShown && it.text.toString() == "Old name" } }
        name.performClick()
        val input = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraInputDialog }?.view }
        input.findViewById<EditText>(R.id.et_input)!!.setText("New name")
        input.findViewById<View>(R.id.iv_send_msg)!!.performClick()
        // the server keeps the name and tells the room, whose top bar shows it
        waitFor { name.text.toString() == "New name" }
        assertEquals("New name", room.room_name)
        assertEquals("New name", name.text.toString())
    }

    @Test
    fun sheAsksTheManOnTheSecondSeatToBecomeHerCouple() {
        UserManager.logout()
        Members.phoneLogin(rule.server, "5550814")
        val room = openCpRoom("Couples")
        // a man sits on the second seat, and a woman enters the room
        val he = Members.phoneLogin(rule.server, "5550815")
        val him = Members.record(rule.server, he.id)
        room.seats[1].member = him.id
        val she = Members.phoneLogin(rule.server, "5550816")
        val her = Members.record(rule.server, she.id).apply { sex = 1 }
        rule.startApp()
        EventPoster.post(LoginEvent())
        waitFor { UserManager.getInstance().getCurrentMember().id == she.id }
        Router.navigate("/evbeRo/live", "live_id" to room.live_id, "room_id" to room.room_id, "room_mode" to 3)
        val page = waitForValue { DefaultNavigator.getTopFragment() as? CpLiveFragment }

        // his seat shows her the button that asks him, which opens the become-couple dialog
        val add = waitForValue { page.view?.findViewById<View>(R.id.ll_couple_male)?.takeIf { it.isShown } }
        // they never chatted: she may ask him to be her playmate first
        assertEquals("+ Playmate", page.requireView().findViewById<TextView>(R.id.tv_couple_male)!!.text.toString())
        add.performClick()
        val dialog = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? PartyCpBecomePlaymateDialog } }
        waitForValue { dialog.view?.findViewById<View>(R.id.ll_add) }.performClick()

        waitFor { him.cp_request_from == her.id }
        assertEquals(her.id, him.cp_request_from)
        // the room asks again: her request is pending, and the button can't send another
        waitFor { !add.isEnabled }
        assertFalse(add.isEnabled)
    }

    @Test
    fun theOwnersCloseShowsTheAudienceTheClosedPage() {
        UserManager.logout()
        val owner = Members.phoneLogin(rule.server, "5550817")
        val room = openCpRoom("Closed on us")
        val (me, myId, page) = rule.enterRoom<CpLiveFragment>("5550818", room)
        waitFor { myId in room.audience }
        // the live room's top bar shows once the screen has joined the room's chat
        waitForValue { page.view?.findViewById<View>(R.id.tv_total_audience)?.takeIf { it.isShown } }

        closeRoomAs(owner, room, me)
        waitFor { DefaultNavigator.getTopFragment() is PartyCloseFragment }
        assertTrue(DefaultNavigator.getTopFragment() is PartyCloseFragment)
    }

    @Test
    fun anotherMembersLineShowsInTheCpRoomsChat() {
        UserManager.logout()
        val other = Members.phoneLogin(rule.server, "5550819")
        val room = openCpRoom("Talk")
        val (me, _, page) = rule.enterRoom<CpLiveFragment>("5550820", room)
        // the live room's top bar shows once the screen has joined the room's chat
        waitForValue { page.view?.findViewById<View>(R.id.tv_total_audience)?.takeIf { it.isShown } }

        // the owner's line comes over the room's chat, through ChatMessageHandler, into the chat list
        Members.actAs(other)
        var sent = false
        EvbeRoApi.sendRoomMessage(room.room_id, room.live_id, "Hi pair") { ok, _ -> sent = ok }
        waitFor { sent }
        Members.actAs(me)
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_chat_list)!!
        fun View.shows(text: String): Boolean = (this is TextView && this.text.toString().contains(text)) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
        fun lastRow(): View? = list.adapter?.takeIf { it.itemCount > 0 }?.let { a ->
            a.createViewHolder(list, a.getItemViewType(a.itemCount - 1)).also { a.onBindViewHolder(it, a.itemCount - 1) }.itemView
        }
        waitFor { lastRow()?.shows("Hi pair") == true }
        assertTrue(lastRow()!!.shows("Hi pair"))
    }
}
