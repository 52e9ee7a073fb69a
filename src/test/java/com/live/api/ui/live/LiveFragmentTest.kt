/*
 * Robolectric tests that drive the 1v1 call room against the in-process API server kept by the
 * rule. Each test logs members in on that server, starts the app, and then reaches a LiveFragment
 * in one of two ways: by routing to it with an answered call's room, or by having the server
 * answer a call the app placed. Each result is checked twice, on the page and in the server's
 * state (the call's status, the thumbs set, the incoming call). Entered rooms are cleared before
 * each test and the member is logged out after it. Every step that depends on the server or on IM
 * messages goes through waitFor or waitForValue, not fixed delays.
 */
package com.live.api.ui.live

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.assertShown
import apiserver.Members
import apiserver.forgetEnteredRooms
import apiserver.httpAs
import apiserver.connectIm
import apiserver.placeAnsweredCall
import apiserver.waitFor
import apiserver.waitForValue
import app.member4.MemberApi
import app.videolist.VideoListViewModel
import com.zaldanor.home.dialog.EvaluationGuideDialog
import com.core.common.bean.login.LoginBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import com.core.uikit.view.ConfirmQuitDialog
import com.live.api.R
import com.zaldanor.MainActivity
import network.ApiClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router
import user.UserManager

/** A 1v1 call placed and answered enters the call room (/live/live_service/start); hanging up there ends the call on the server. */
@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Clears the record of entered rooms before each test, so each test starts with none recorded.
     */
    @Before
    fun forgetRooms() = forgetEnteredRooms()

    /**
     * UserManager is reached through getInstance and outlives a test, so the member it holds is
     * dropped here and the next test starts with none.
     */
    @After
    fun forgetMember() = UserManager.logout()

    /** [caller] calls [callee], who answers; the caller's app enters the call room: its page. */
    private fun enterAnsweredCall(activity: MainActivity, caller: LoginBean, callee: LoginBean): LiveFragment {
        // placeAnsweredCall returns a pair; only its second part, the answered call's room, is
        // used here.
        val room = placeAnsweredCall(caller, callee).second
        // The caller is made the acting member, and UserManager is given her id and nickname,
        // before the route runs, so the room opens with her as the current member.
        Members.actAs(caller)
        UserManager.getInstance().saveMember(Member().apply { id = caller.id; nickname = caller.nickname })
        Router.navigate("/live/live_service/start", "videoroom" to room)
        // takeIf rejects a LiveFragment whose view is not yet created, so the findViewById calls
        // made on it later never meet a null view.
        val live = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The page must hold the placed call's live_id, which proves it entered this call's room
        // and no other.
        assertEquals(room.live_id, live.getVideoRoom()?.live_id)
        return live
    }

    @Test
    fun answeredCallOpensTheRoomAndHangingUpEndsTheCall() {
        val bob = Members.phoneLogin(rule.server, "5550611")
        // Runs right after bob's login and sets a video cost of 4 through the app's own API
        // client; the signIn below likewise follows ann's login.
        ApiClient.create(MemberApi::class.java).setVideoCost(MemberSetVideoCostRequest(4)).execute()
        val ann = Members.phoneLogin(rule.server, "5550612")
        ApiClient.create(MemberApi::class.java).signIn().execute()
        // The app starts only after both members exist on the server.
        val activity = rule.startApp(grant = true)

        val live = enterAnsweredCall(activity, ann, bob)
        val room = live.getVideoRoom()!!

        // The leave button can exist before it shows, so the test waits until it is VISIBLE before
        // tapping it.
        val leave = waitForValue { live.view?.findViewById<View>(R.id.btn_leave)?.takeIf { it.visibility == View.VISIBLE } }
        leave.performClick()
        // Leaving first asks in a ConfirmQuitDialog; tv_positive confirms the hang-up.
        val confirm = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmQuitDialog>().firstOrNull()?.view }
        confirm.findViewById<View>(R.id.tv_positive)!!.performClick()

        // The call's server record is fetched once, and the waits below read its status from that
        // same object as the server changes it.
        val record = rule.server.state().calls[room.live_id]!!
        // The test waits first for the server to mark the call with status 2, then for the room
        // page to leave the fragment manager; the asserts below restate both conditions.
        waitFor { record.status == 2 }
        waitFor { activity.supportFragmentManager.fragments.none { it is LiveFragment } }
        assertEquals(2, record.status)
        assertTrue(activity.supportFragmentManager.fragments.none { it is LiveFragment })
    }

    @Test
    fun thumbUpInTheCallLikesTheOtherMemberAndShowsTheCount() {
        val bob = Members.phoneLogin(rule.server, "5550613")
        val ann = Members.phoneLogin(rule.server, "5550614")
        val state = rule.server.state()
        state.members.values.single { it.phone == "5550614" }.coins = 100
        val activity = rule.startApp(grant = true)
        // bob's server record id, which the thumbs set uses in its keys, differs from his login
        // id.
        val bobId = Members.record(rule.server, bob.id).id
        // Thumbs are stored as "likerId:likedId". Seeding "0:bobId" makes the count start at 1, so
        // a tap must raise it to 2; for example, ann's tap adds "annRecId:bobRecId".
        state.thumbs.add("0:$bobId") // someone liked him before
        val live = enterAnsweredCall(activity, ann, bob)
        // Waiting for "1" first makes sure the seeded like has loaded before the tap, so the tap
        // is not racing the page's first count.
        val count = waitForValue { live.view?.findViewById<TextView>(R.id.tv_thumbs_up_counts)?.takeIf { it.text.toString() == "1" } }
        live.requireView().findViewById<View>(R.id.btn_thumbup)!!.performClick()

        waitFor { count.text.toString() == "2" }
        assertEquals("2", count.text.toString())
        assertTrue(state.thumbs.contains("${Members.record(rule.server, ann.id).id}:$bobId"))
    }

    @Test
    fun aCallSheAnswersOverHttpRunsItsTimerOnceSheJoinsAndHerHangUpAsksForTheEvaluation() {
        val anchor = Members.phoneLogin(rule.server, "5550615")
        // The callee is made role 1 and the caller gets 200 coins before the app starts.
        rule.server.state().members.values.single { it.phone == "5550615" }.role = 1
        val me = Members.phoneLogin(rule.server, "5550616")
        rule.server.state().members.values.single { it.phone == "5550616" }.coins = 200
        connectIm()
        val activity = rule.startApp(grant = true)
        // The test waits until the app has loaded this member before placing any call.
        waitFor { UserManager.getInstance().getCurrentMember().id == me.id }

        // the app calls her from her card and waits
        val list = VideoListViewModel()
        // The call is placed the way the video list places it: page 1 is loaded, the anchor's card
        // is picked by member_uid, and requestMemberRoom is called; roomResult then yields the
        // member and the placed room.
        list.loadMembers(1)
        waitFor { list.finished.value == true }
        list.requestMemberRoom(list.memberList.single { it.member_uid == anchor.id }, null)
        val (member, placed) = waitForValue { list.roomResult.value }
        // The waiting page is opened with the room returned by the list, using comefrom 8.
        Router.build("/live/waiting").addParameter("source", 0).addParameter("member", member).addParameter("comefrom", 8)
            .addParameter("userType", 0).addParameter("roomInfo", placed).navigate()

        // it rings at her; she answers over HTTP: the app enters the call room
        assertEquals(placed!!.live_id, httpAs(anchor, "GET", "live/v1/love_room/incoming")!!.asJsonObject["live_id"].asString)
        // The server confirmed this call as ringing at her; action 0 here is her answer.
        httpAs(anchor, "POST", "live/v1/love_room/operation", "live_id" to placed.live_id!!, "action" to 0)
        // After the answer, the app itself opens the call room; no test code routes to it.
        val live = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(placed.live_id, live.getVideoRoom()!!.live_id)

        // she joins the call's channel: the call is connected, its timer runs and its controls show
        httpAs(anchor, "POST", "rtc/v1/join", "channel_id" to placed.channel_id!!, "uid" to 7)
        // getOnUserJoinedTime stays 0 until the other side has joined the call's channel, so a
        // non-zero value shows the call's timer has started.
        waitFor { live.getOnUserJoinedTime() != 0L }
        assertTrue(live.getOnUserJoinedTime() != 0L)
        // her picture arrives: the call's controls (gift, camera, hang-up ...) show
        waitForValue { live.bottomView()?.takeIf { it.isShown } }
        assertEquals(View.VISIBLE, live.requireView().findViewById<View>(R.id.btn_leave)!!.visibility)
        // the hang-up and the camera switch lie apart, and none of the top controls under the small window of his own picture
        val (leave, camera) = listOf(R.id.btn_leave, R.id.btn_reverse_camera).map { live.requireView().findViewById<View>(it)!! }
        val controls = listOf(leave, camera) + listOf(R.id.btn_thumbup, R.id.btn_report).map { live.requireView().findViewById<View>(it)!! }
        // The small window holding his own picture is looked up by meldeBexView, and the test
        // waits until it is shown before measuring anything.
        val small = waitForValue { live.requireView().findViewById<View>(R.id.meldeBexView)?.takeIf { it.isShown } }
        // Builds a view's rectangle in window coordinates from its location and size; a 100x50
        // view at (10, 20) gives Rect(10, 20, 110, 70).
        val bounds = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        controls.forEach { assertShown(it) }
        // Passes only if the hang-up and camera buttons do not overlap each other and none of the
        // four controls overlaps the small window.
        assertTrue(!Rect.intersects(bounds(leave), bounds(camera)) && controls.none { Rect.intersects(bounds(it), bounds(small)) })
        // her line in the call's chat reaches the app (LOVE_ROOM_MESSAGE)
        val chat = live.bottomView()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_live_msg)!!.adapter!!
        // The line count is taken before sending, so exactly one new row is expected, e.g. 3 lines
        // become 4.
        val lines = chat.itemCount
        httpAs(anchor, "POST", "live/v1/love_room/message", "live_id" to placed.live_id!!, "message" to "Hi")
        waitFor { chat.itemCount > lines }
        assertEquals(lines + 1, chat.itemCount)

        // she hangs up: the room closes and the app asks how the call was
        httpAs(anchor, "POST", "live/v1/love_room/hang_up", "live_id" to placed.live_id!!)
        // Her hang-up, sent over HTTP, must bring up the EvaluationGuideDialog, and the room page
        // must be gone by then.
        waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<EvaluationGuideDialog>().firstOrNull() }
        assertTrue(activity.supportFragmentManager.fragments.none { it is LiveFragment })
    }
}
