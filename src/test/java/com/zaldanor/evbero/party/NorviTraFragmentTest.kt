package com.zaldanor.evbero.party

import android.Manifest
import apiserver.ApiServerRule
import apiserver.ImNotices
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.toastText
import apiserver.waitFor
import apiserver.waitForValue
import app.party.EvbeRoApi
import app.party.PartyApi
import com.core.common.bean.login.LoginBean
import com.core.permission.ui.answerPermissionScreen
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import network.ApiClient
import com.zaldanor.home.MainFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zaldanor.evbero.R
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.dialog.EvbeRoADMDialog
import com.zaldanor.evbero.dialog.EvbeRoSettingDialog
import com.zaldanor.evbero.dialog.NorviTraInputDialog
import com.zaldanor.evbero.dialog.NorviTraMemberRankDialog
import com.zaldanor.evbero.dialog.NorviTraMiniCardDialog
import com.zaldanor.evbero.dialog.NorviTraWishDetailsDialog
import app.member4.MemberRepository
import app.evbero.viewmodel.NorviTraRoomViewModel
import app.evbero.live.EvbeRoHelper
import com.zaldanor.evbero.dialog.NorviTraGameListDialog
import com.zaldanor.evbero.dialog.NorviTraApplyMicDialog
import com.zaldanor.evbero.dialog.NorviTraAwardGiftDialog
import com.quararo.webview.ui.GameWebDialogFragment
import app.storage.StorageManager2
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.live.AnchorAward

/** "/evbeRo/live" opens the party room of a room without a CP mode, and the member joins it on the server; its seats, chat, mini card, ranks and settings work there */
@RunWith(RobolectricTestRunner::class)
class NorviTraFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private var me: LoginBean? = null

    /** Enters [room] as the member of [phone] (see enterRoom), who then acts as [me]. */
    /** Opens a party room named [name] as the member acting now, and answers it as the server keeps it. */
    private fun openRoom(name: String): ServerState.RoomRec {
        val opened = ApiClient.create(PartyApi::class.java).openRoom(OpenRoomRequest(room_name = name)).execute().data!!.live_room!!
        return rule.server.state().rooms.values.single { it.room_id == opened.room_id }
    }

    private fun enter(phone: String, room: ServerState.RoomRec): Pair<Long, NorviTraFragment> =
        rule.enterRoom<NorviTraFragment>(phone, room).let { (login, id, page) -> me = login; id to page }

    /** The owner ([ownerPhone]) in the room [name] she opened, on whose second seat the member [guestPhone] sits (taken over plain HTTP): the room, the member's id and the owner's page. */
    private fun ownerWithAMemberOnTheSecondSeat(guestPhone: String, ownerPhone: String, name: String): Triple<ServerState.RoomRec, Long, NorviTraFragment> {
        val guest = Members.phoneLogin(rule.server, guestPhone)
        Members.phoneLogin(rule.server, ownerPhone)
        val room = openRoom(name)
        room.auto_on_mic = true
        apiserver.httpAs(guest, "POST", "live/v1/party_room/join_room", "room_id" to room.room_id, "live_id" to room.live_id)
        apiserver.httpAs(guest, "POST", "live/v1/party_room/on_mic_request", "room_id" to room.room_id, "live_id" to room.live_id, "mic_id" to 2)
        val (_, page) = enter(ownerPhone, room)
        val seatName = { page.mBinding?.seatView?.binding?.seatTwo?.binding?.tvSeatName?.text?.toString() }
        waitFor { seatName() == guest.nickname }
        assertEquals(guest.nickname, seatName())
        return Triple(room, Members.record(rule.server, guest.id).id, page)
    }

    @Test
    fun enteringAPartyRoomJoinsIt() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550931", room)
        waitFor { myId in room.audience }
        assertTrue(myId in room.audience)
        waitFor { page.roomViewModel.roomInfo?.room_name == room.room_name }
        assertTrue(page.roomViewModel.roomInfo?.room_name == room.room_name)
        // the room bar's buttons and the close button show inside the screen, not covered by the beauty panel
        listOf(R.id.iv_send_msg, R.id.iv_send_gift, R.id.iv_close_room).forEach { assertShown(page.requireView().findViewById<View>(it)!!) }
    }

    @Test
    fun theCloseButtonLeavesTheRoom() {
        // off a seat (no auto mic), the member leaves without a confirm
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 && !it.auto_on_mic }
        val (myId, page) = enter("5550948", room)
        waitFor { myId in room.audience }
        // the top view's buttons work once the room's info has come (initRoomInfo shows it)
        waitForValue { page.view?.findViewById<View>(R.id.iv_close_room)?.takeIf { it.isShown } }.performClick()
        // the room page is popped (it may stay in the list while its exit animation runs)
        waitFor { myId !in room.audience && (page.isRemoving || !page.isAdded) }
        assertTrue(myId !in room.audience)
        assertTrue(page.isRemoving || !page.isAdded)
    }

    @Test
    fun tappingAnEmptySeatAsksTheServerForTheMic() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 && !it.auto_on_mic }
        val (myId, page) = enter("5550933", room)
        // the member has not allowed the microphone yet: the seat asks for it on the permission screen first
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // the seats show the room the server answered: its owner on the first
        val owner = rule.server.state().members.getValue(room.owner).nickname
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner } }
        seats.seatSix.binding!!.rootLayout.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), answerPermissionScreen(allow = true))

        waitFor { myId in room.mic_requests }
        assertTrue(myId in room.mic_requests)
        val requested = RuntimeEnvironment.getApplication().getString(R.string.party_live_mic_requested)
        waitFor { toastText() == requested }
        assertEquals(requested, toastText())
        // the room's chat was joined on the IM server, so the member stays in the room
        assertTrue(myId in room.audience)
        // the room bar's mic button lists the requests, where the member can take the request back
        page.requireView().findViewById<View>(R.id.iv_apply_mic)!!.performClick()
        val cancel = RuntimeEnvironment.getApplication().getString(R.string.party_live_cancel_request)
        assertShown(waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraApplyMicDialog }
            ?.view?.findViewById<TextView>(R.id.tv_handle_mic)?.takeIf { it.text.toString() == cancel && it.height > 0 } })
    }

    @Test
    fun aGrantedMicRequestPutsTheMemberOnASeat() {
        val owner = Members.phoneLogin(rule.server, "5550934")
        val room = openRoom("Seats")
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

    @Test
    fun aSeatChangeTheScreenMissedBringsTheRoomAgain() {
        val other = Members.phoneLogin(rule.server, "5550954")
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (_, page) = enter("5550955", room)
        val owner = rule.server.state().members.getValue(room.owner).nickname
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner } }

        // the other member is on the third seat, though the room's chat never told the screen
        val otherRec = Members.record(rule.server, other.id)
        room.seats[2].member = otherRec.id
        // their mic off comes for a seat the screen holds empty: the screen fetches the room again
        Members.actAs(other)
        var switched = false
        EvbeRoApi.operateMemberMic(room.room_id, room.live_id, other.id, 1, 0, null) { ok, _, _ -> switched = ok }
        waitFor { switched }
        Members.actAs(me!!)
        waitFor { seats.seatThree.binding?.tvSeatName?.text?.toString() == otherRec.nickname }
        assertEquals(otherRec.nickname, seats.seatThree.binding?.tvSeatName?.text?.toString())
    }

    @Test
    fun afterTheRoomIsFetchedAgainTheBarsMicStillSwitchesBothWays() {
        val owner = Members.phoneLogin(rule.server, "5550972")
        val room = openRoom("Mic")
        val (myId, page) = enter("5550972", room)
        waitFor { page.mBinding?.seatView?.binding?.seatOne?.binding?.tvSeatName?.text?.toString() == owner.nickname }
        val seat = room.seats.single { it.member == myId }
        // the view model's 10 s timer fetches the room again, which hands the screen a new copy
        val entered = page.norviTraRoomInfoBean
        page.roomViewModel.checkRoomMode(room.room_id, room.live_id)
        waitFor { page.norviTraRoomInfoBean !== entered }
        val mic = page.mBinding!!.topView!!.findViewById<View>(R.id.iv_mic_switch)!!
        mic.performClick()
        waitFor { seat.mic_status == 0 }
        // a second tap within a second is taken for a double tap
        val later = System.currentTimeMillis() + 1100
        waitFor { System.currentTimeMillis() > later }
        mic.performClick()
        waitFor { seat.mic_status == 1 }
        assertEquals(1, seat.mic_status)
    }

    @Test
    fun aChatLineGoesToTheServerAndAnotherMembersLineShowsInTheChatList() {
        val other = Members.phoneLogin(rule.server, "5550936")
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (_, page) = enter("5550937", room)
        // the member types a line into the room's input
        waitForValue { page.view?.findViewById<View>(R.id.iv_send_msg)?.takeIf { it.isShown } }.performClick()
        val input = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraInputDialog }?.view }
        input.findViewById<EditText>(R.id.et_input)!!.setText("Hello room")
        input.findViewById<View>(R.id.iv_send_msg)!!.performClick()
        waitFor { room.messages.any { it.content == "Hello room" } }
        assertTrue(room.messages.any { it.content == "Hello room" })
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_chat_list)!!
        fun View.shows(text: String): Boolean = (this is TextView && this.text.toString().contains(text)) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
        fun lastRow(): View = list.adapter!!.let { a ->
            a.createViewHolder(list, a.getItemViewType(a.itemCount - 1)).also { a.onBindViewHolder(it, a.itemCount - 1) }.itemView
        }
        // the member's own line comes back over the room's chat and shows
        waitFor { lastRow().shows("Hello room") }
        assertTrue(lastRow().shows("Hello room"))

        // another member's line comes over the room's chat into the chat list
        Members.actAs(other)
        var sent = false
        EvbeRoApi.sendRoomMessage(room.room_id, room.live_id, "Hi all") { ok, _ -> sent = ok }
        waitFor { sent }
        Members.actAs(me!!)
        waitFor { lastRow().shows("Hi all") }
        assertTrue(lastRow().shows("Hi all"))
    }

    @Test
    fun theOwnersSeatOpensTheirMiniCardWhereTheMemberFollowsThem() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550938", room)
        val owner = rule.server.state().members.getValue(room.owner).nickname
        val seats = waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner } }
        seats.seatOne.binding!!.rootLayout.performClick()

        val card = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMiniCardDialog } }
        waitFor { card.view?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == owner }
        assertEquals(owner, card.requireView().findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        card.requireView().findViewById<View>(R.id.iv_follow)!!.performClick()
        waitFor { "$myId:${room.owner}" in rule.server.state().follows }
        assertTrue("$myId:${room.owner}" in rule.server.state().follows)
    }

    @Test
    fun theRoomNameInTheTopBarFollowsTheOwnerAndSaysSo() {
        // the follow's answer comes back through the screen's collectors (launchRoomCollectors: FollowResultHandler)
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550956", room)
        val name = waitForValue { page.view?.findViewById<TextView>(R.id.tv_user_name)?.takeIf { it.text.toString() == room.room_name } }
        name.performClick()
        waitFor { toastText() == "Followed" }
        assertEquals("Followed", toastText())
        assertTrue("$myId:${room.owner}" in rule.server.state().follows)
        assertTrue(!name.isEnabled)
    }

    @Test
    fun theOwnerMutesAMemberOnTheirMiniCardAndKicksThemOffTheMic() {
        val (room, guestId, page) = ownerWithAMemberOnTheSecondSeat("5550962", "5550963", "Owner's tools")
        val seat = page.mBinding!!.seatView!!.binding!!.seatTwo.binding!!.rootLayout

        // the owner's card of the member shows the admin, mute and kick tools; mute bans the member's chat
        seat.performClick()
        var card = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMiniCardDialog }?.view?.takeIf { it.findViewById<View>(R.id.iv_mute)?.isShown == true } }
        assertShown(card.findViewById<View>(R.id.iv_admin)!!)
        assertShown(card.findViewById<View>(R.id.iv_kick_mic)!!)
        card.findViewById<View>(R.id.iv_mute)!!.performClick()
        waitFor { guestId in room.banned }
        assertTrue(guestId in room.banned)
        // mute's answer, as each of the card's mic tools', closes the card
        waitFor { page.parentFragmentManager.fragments.none { it is NorviTraMiniCardDialog } }
        assertTrue(page.parentFragmentManager.fragments.none { it is NorviTraMiniCardDialog })

        // on the card again (a second tap on the seat within a second is taken for a double tap), kick takes the member off the mic
        val later = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > later }
        seat.performClick()
        card = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMiniCardDialog }?.view?.takeIf { it.findViewById<View>(R.id.iv_kick_mic)?.isShown == true } }
        // the mute tool's word follows its icon: the member is muted
        assertEquals("Unmute", card.findViewById<TextView>(R.id.tv_mute)!!.text.toString())
        card.findViewById<View>(R.id.iv_kick_mic)!!.performClick()
        waitFor { room.seats.none { it.member == guestId } }
        assertTrue(room.seats.none { it.member == guestId })
        assertTrue(guestId in room.audience)
    }

    @Test
    fun theOwnerMakesAMemberAdminOnTheirMiniCardWhoseWordThenOffersTheRemoval() {
        val (room, guestId, page) = ownerWithAMemberOnTheSecondSeat("5550964", "5550965", "Owner's admins")
        page.mBinding!!.seatView!!.binding!!.seatTwo.binding!!.rootLayout.performClick()
        val card = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMiniCardDialog }?.view?.takeIf { it.findViewById<View>(R.id.iv_admin)?.isShown == true } }
        assertEquals("Admin", card.findViewById<TextView>(R.id.tv_admin)!!.text.toString())
        card.findViewById<View>(R.id.iv_admin)!!.performClick()
        waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? ConfirmQuitDialog }?.view }.findViewById<View>(R.id.tv_positive)!!.performClick()
        // the card stays open, its admin icon and word now offer the removal
        waitFor { guestId in room.admins && card.findViewById<TextView>(R.id.tv_admin)!!.text.toString() == "Remove admin" }
        assertEquals("Remove admin", card.findViewById<TextView>(R.id.tv_admin)!!.text.toString())
    }

    @Test
    fun theAudienceCountOpensTheRanksWhoseOnlineListHoldsTheMember() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550939", room)
        waitFor { myId in room.audience }
        waitForValue { page.view?.findViewById<View>(R.id.tv_total_audience)?.takeIf { it.isShown } }.performClick()

        val ranks = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraMemberRankDialog } }
        val list = waitForValue { ranks.view?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(room.audience.size, list.adapter!!.itemCount)
        // the list's rows and the rules button show inside the screen
        assertShown(waitForValue { list.getChildAt(0)?.takeIf { it.height > 0 } })
        assertShown(ranks.requireView().findViewById<View>(R.id.iv_desc)!!)
    }

    @Test
    fun aGiftSentInTheRoomShowsInItsChatAndLeadsTodaysRank() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (myId, page) = enter("5550942", room)
        rule.server.state().members.getValue(myId).coins = 100
        // the screen joins the room's chat right after it has the room
        waitFor { page.roomViewModel.roomInfo?.custom_game_list != null }
        val joined = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > joined }
        var sent = false
        val owner = Members.appId(rule.server.state().members.getValue(room.owner))
        MemberRepository.sendGift(arrayListOf(owner), 2, room.live_id.toString(), "party_room", 3) { ok, _, _ -> sent = ok }
        waitFor { sent }
        // the room's chat brings the gift to every screen in it, the sender's too
        val chat = page.requireView().findViewById<RecyclerView>(R.id.rv_chat_list)!!.adapter!!
        waitFor { (0 until chat.itemCount).any { chat.getItemViewType(it) == 3 } }
        assertTrue((0 until chat.itemCount).any { chat.getItemViewType(it) == 3 })

        // today's rank (the ranks' view model) puts the member first with the coins given
        val ranks = NorviTraRoomViewModel()
        ranks.loadRoom(room.room_id, room.live_id, "today_rank")
        val first = waitForValue { ranks.roomData.value?.live_room?.audience_list?.firstOrNull() }
        assertEquals(me!!.id, first.id)
        assertEquals(30, first.gift_consume)
    }

    @Test
    fun theRoomsGameIconListsTheServersGamesAndStartsOne() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        // the game's package is on the device (this server hosts none: the downloader fetches https only);
        // the room shows its game icon once the game list has come, when a listed game's package is there
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "game_res/ludo/web-mobile/index.html").apply { parentFile!!.mkdirs(); writeText("<html></html>") }
        val (_, page) = enter("5558801", room)
        // the room has loaded the server's game list
        waitFor { StorageManager2.notClearCache.getString("game_res_json", "")?.contains("ludo") == true }
        waitForValue { page.view?.findViewById<View>(R.id.iv_send_game)?.takeIf { it.isShown } }.performClick()

        val games = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraGameListDialog }?.view?.findViewById<RecyclerView>(R.id.rv_list) }
        // the server's games (ludo, draw & guess) and the room's own game shown in it (truth-or-dare)
        assertEquals(3, games.adapter!!.itemCount)
        games.adapter!!.let { a -> a.createViewHolder(games, a.getItemViewType(0)).also { a.onBindViewHolder(it, 0) } }.itemView.performClick()
        val url = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? GameWebDialogFragment }?.url }
        assertTrue(url.startsWith("file:///${app.filesDir.absolutePath}/game_res/ludo/web-mobile/index.html?"))
    }

    @Test
    fun withNoGamePackageOnTheDeviceTheRoomsGameIconListsTheSudGame() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (_, page) = enter("5558803", room)
        waitForValue { page.view?.findViewById<View>(R.id.iv_send_game)?.takeIf { it.isShown } }.performClick()
        val games = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraGameListDialog }?.view?.findViewById<RecyclerView>(R.id.rv_list) }
        // the sud game (no package needed) and truth-or-dare; ludo waits for its package
        assertEquals(2, games.adapter!!.itemCount)
        games.adapter!!.let { a -> a.createViewHolder(games, a.getItemViewType(0)).also { a.onBindViewHolder(it, 0) } }.itemView.performClick()
        waitFor { EvbeRoHelper.currentGameId == "draw_guess" }
        assertEquals("draw_guess", EvbeRoHelper.currentGameId)
    }

    @Test
    fun aMemberClaimsTheAwardOfARoomTaskTheyFinished() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        // a line in a party room today finishes the first room task
        Members.phoneLogin(rule.server, "5558802")
        var said = false
        EvbeRoApi.sendRoomMessage(room.room_id, room.live_id, "Hello") { ok, _ -> said = ok }
        waitFor { said }
        val (myId, page) = enter("5558802", room)
        val claim = RuntimeEnvironment.getApplication().getString(R.string.party_live_claim)
        waitFor { page.view?.findViewById<TextView>(R.id.tv_task_name)?.text?.toString() == claim }
        val coins = rule.server.state().members.getValue(myId).coins
        page.requireView().findViewById<View>(R.id.rl_user_task)!!.performClick()
        waitFor { rule.server.state().members.getValue(myId).coins == coins + 10 }
        assertEquals(coins + 10, rule.server.state().members.getValue(myId).coins)
        val award = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraAwardGiftDialog }?.view }
        // the award's button shows in the middle of the screen
        assertShown(waitForValue { award.findViewById<View>(R.id.tv_agree)?.takeIf { it.height > 0 } })
        // the tasks come again, so the claimed task offers no second claim
        val task = page.requireView().findViewById<TextView>(R.id.tv_task_name)!!
        waitFor { task.text.toString() != claim }
        assertTrue(task.text.toString() != claim)
    }

    @Test
    fun theOwnerClosesTheRoomAndSeesTheClosedPage() {
        Members.phoneLogin(rule.server, "5550947")
        val room = openRoom("Closing")
        val (_, page) = enter("5550947", room)
        waitForValue { page.view?.findViewById<View>(R.id.iv_close_room)?.takeIf { it.isShown } }.performClick()
        val confirm = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? ConfirmQuitDialog }?.view }
        confirm.findViewById<View>(R.id.tv_positive)!!.performClick()
        waitFor { room.status == 2 && DefaultNavigator.getTopFragment() is PartyCloseFragment }
        assertEquals(2, room.status)
        // the closed page's X leaves it for the home
        DefaultNavigator.getTopFragment()!!.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        waitFor { DefaultNavigator.getTopFragment() is MainFragment }
        assertTrue(DefaultNavigator.getTopFragment() is MainFragment)
    }

    @Test
    fun theOwnersCloseShowsTheAudienceTheClosedPage() {
        val owner = Members.phoneLogin(rule.server, "5550949")
        val room = openRoom("Closed on us")
        val (myId, page) = enter("5550950", room)
        waitFor { myId in room.audience }
        waitForValue { page.mBinding?.seatView?.binding?.takeIf { it.seatOne.binding?.tvSeatName?.text?.toString() == owner.nickname } }

        // the owner closes the room; its chat tells the member's screen
        closeRoomAs(owner, room, me!!)
        waitFor { DefaultNavigator.getTopFragment() is PartyCloseFragment }
        assertTrue(DefaultNavigator.getTopFragment() is PartyCloseFragment)
    }

    @Test
    fun theOwnerTurnsAutoMicOnInTheRoomSettingsAndSeesItsAdmins() {
        val admin = Members.phoneLogin(rule.server, "5550946")
        Members.phoneLogin(rule.server, "5550940")
        val room = openRoom("Auto")
        room.admins.add(Members.record(rule.server, admin.id).id)
        val (_, page) = enter("5550940", room)
        waitForValue { page.view?.findViewById<View>(R.id.iv_mic_setting)?.takeIf { it.isShown } }.performClick()

        val settings = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? EvbeRoSettingDialog } }
        waitForValue { settings.view?.findViewById<View>(R.id.rl_setting_auto_mic_up)?.takeIf { it.isShown } }.performClick()
        waitFor { room.auto_on_mic }
        assertTrue(room.auto_on_mic)
        // the room admins row lists the room's admin
        settings.requireView().findViewById<View>(R.id.ll_setting_room_adm)!!.performClick()
        val admins = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? EvbeRoADMDialog }?.view?.findViewById<RecyclerView>(R.id.rv_list) }
        assertEquals(1, admins.adapter!!.itemCount)
        // the admin's row and the dialog's back button show inside the screen
        assertShown(waitForValue { admins.getChildAt(0)?.takeIf { it.height > 0 } })
        assertShown(admins.rootView.findViewById<View>(R.id.iv_back)!!)
    }

    @Test
    fun theOwnersWishShowsInTheRoomAndGiftsSentToTheOwnerFulfilIt() {
        val owner = Members.phoneLogin(rule.server, "5550958")
        val room = openRoom("Wishes")
        room.wish = ServerState.Wish().apply { gift_id = 2; wish_num = 3 } // three hearts
        val (myId, page) = enter("5550959", room)
        rule.server.state().members.getValue(myId).coins = 100
        // the top bar shows the wish; a tap opens its dialog
        val top = page.mBinding!!.topView
        waitForValue { top.findViewById<View>(R.id.cl_wish)?.takeIf { it.isShown } }.performClick()
        assertEquals("/3", top.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        val dialog = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraWishDetailsDialog }?.view }
        assertEquals("Heart", dialog.findViewById<TextView>(R.id.tv_gift_name)!!.text.toString())
        val progress = dialog.findViewById<TextView>(R.id.tv_progress)!!
        assertEquals("0/3", progress.text.toString())
        // the fulfil button and the rules button show
        assertShown(waitForValue { dialog.findViewById<View>(R.id.cl_wish_fulfillment)?.takeIf { it.height > 0 } })
        assertShown(dialog.findViewById<View>(R.id.tv_rules)!!)

        // the member sends the owner three hearts in the room; the room's chat brings the fulfilled wish
        MemberRepository.sendGift(arrayListOf(owner.id!!), 2, room.live_id.toString(), "party_room", 3) { _, _, _ -> }
        waitFor { progress.text.toString() == "3/3" }
        assertEquals("3/3", progress.text.toString())
        assertEquals(1, room.wish.done_num)
        assertTrue(top.findViewById<View>(R.id.tv_done)!!.isShown)
    }

    @Test
    fun aMicLimitContinueFromTheRoomsChatStartsTheMicClockOfItsRewardBox() {
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val (_, page) = enter("5550974", room)
        val top = page.mBinding!!.topView
        // the screen joins the room's chat when it shows the room
        waitFor { top.isShown }
        val joined = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > joined }
        // the room's mic_limit reward box, its mic clock at 00:00 until the server says to go on
        top.showAnchorBox("", room.live_id, arrayListOf(AnchorAward().apply { income_time = 600 }), null, "mic_limit", 0)
        val clock = top.findViewById<TextView>(R.id.mic_time_text)!!
        ImNotices.sendToRoom(room, "PARTY_ROOM_LIVE_ON_MIC_LIMIT", mapOf("content_type" to "continue", "current_duration" to 150))
        waitFor { clock.text.endsWith("02:30") }
        assertTrue(clock.text.endsWith("02:30"))
    }
}
