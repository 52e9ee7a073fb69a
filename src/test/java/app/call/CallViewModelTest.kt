/*
 * Runs 1v1 calls against the test server and reads each call's state from it. Status 0 means
 * ringing, 1 means in the room and 2 means ended, with end_reason telling refuse from cancel. The
 * first test places and answers a call, hangs it up and checks the charge. The second ends calls
 * in four ways: refused by the callee, cancelled by the caller, timed out unanswered, and timed
 * out after being answered. Each step is driven through a fresh CallViewModel, and the test waits
 * until its unreadCountLiveData gets a value.
 */
package app.call

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.placeAnsweredCall
import apiserver.requestCall
import apiserver.toastText
import apiserver.waitFor
import app.live.api.LiveRepository
import app.member4.MemberApi
import com.core.common.bean.live.VideoRoom
import com.live.api.R
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A 1v1 call: placed through LiveRepository, answered on the waiting screen's CallViewModel, hung up and charged; or refused by the callee, cancelled or left unanswered by the caller. */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun answeredCallEntersTheRoomAndHangingUpEndsIt() {
        val bob = Members.phoneLogin(rule.server, "5550601")
        // Bob's price is 4 coins a minute, so the hang-up below must take exactly 4 from Ann's
        // count.
        ApiClient.create(MemberApi::class.java).setVideoCost(MemberSetVideoCostRequest(4)).execute()
        val ann = Members.phoneLogin(rule.server, "5550602")
        // Ann signs in before her coins are read, so whatever the sign-in adds is already in the
        // baseline.
        ApiClient.create(MemberApi::class.java).signIn().execute()
        val coins = ApiClient.create(MemberApi::class.java).getCoinCount().execute().data!!.coin!!

        // placed is the call as requested and room the call once Bob answered; the checks below
        // expect both to share one room id.
        val (placed, room) = placeAnsweredCall(ann, bob)
        assertEquals(0, placed.status)
        assertEquals(1, room.status)
        assertEquals(placed.room_id, room.room_id)

        // The hang-up is made with Ann acting, as the caller.
        Members.actAs(ann)
        var hungUp: Boolean? = null
        LiveRepository.hangUpVideoCall(room.room_id, room.live_id) { ok, _ -> hungUp = ok }
        waitFor { hungUp != null }
        assertEquals(true, hungUp)
        // the caller pays the callee's price for each started minute
        assertEquals(coins - 4, ApiClient.create(MemberApi::class.java).getCoinCount().execute().data!!.coin)

        var after: VideoRoom? = null
        // The room is read again after the hang-up; status 2 marks it ended.
        LiveRepository.getRoomInfo(room.live_id, room.room_id, null) { _, info -> after = info }
        waitFor { after != null }
        assertNotNull(after)
        assertEquals(2, after!!.status)
    }

    @Test
    fun refusedCancelledAndUnansweredCallsEnd() {
        val bob = Members.phoneLogin(rule.server, "5557301")
        val ann = Members.phoneLogin(rule.server, "5557302")
        rule.server.state().members.values.first { it.phone == "5557302" }.coins = 200
        // Read at each check, so each assertion sees the call's status after the request just
        // made.
        val calls = rule.server.state().calls

        val first = requestCall(bob)
        Members.actAs(bob)
        // Bob acts as callee; handleCall(0, 1, ann) on this model ends the first call with
        // end_reason refuse.
        val callee = CallViewModel()
        callee.setCallType(8)
        callee.liveId = first.live_id!!
        callee.handleCall(0, 1, ann.id, null)
        waitFor { callee.unreadCountLiveData.value != null }
        assertEquals(2, calls.getValue(first.live_id).status)
        assertEquals("refuse", calls.getValue(first.live_id).end_reason)

        Members.actAs(ann)
        val second = requestCall(bob)
        assertEquals(0, calls.getValue(second.live_id).status)
        // Ann acts as caller; handleCall(0, 0, bob) on this model withdraws her ringing second
        // call with end_reason cancel.
        val caller = CallViewModel()
        caller.liveId = second.live_id!!
        caller.handleCall(0, 0, bob.id, null)
        waitFor { caller.unreadCountLiveData.value != null }
        assertEquals(2, calls.getValue(second.live_id).status)
        assertEquals("cancel", calls.getValue(second.live_id).end_reason)

        val third = requestCall(bob)
        val unanswered = CallViewModel()
        unanswered.setCallType(8)
        // A last argument of 0 ends the still-ringing third call, and the app then shows the
        // no-answer toast.
        unanswered.inviteMember(bob.id, 8, 0)
        waitFor { unanswered.unreadCountLiveData.value != null }
        assertEquals(2, calls.getValue(third.live_id).status)
        waitFor { toastText() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_no_answer), toastText())

        // a time-out that comes after she answered ends that call and places none
        val answered = placeAnsweredCall(ann, bob).second
        Members.actAs(ann)
        val late = CallViewModel()
        // A last argument of 2 on a call Bob already answered; the call must end, and the newest
        // key still being its live id shows no call was placed.
        late.inviteMember(bob.id, 8, 2)
        waitFor { late.unreadCountLiveData.value != null }
        assertEquals(2, calls.getValue(answered.live_id).status)
        assertEquals(answered.live_id, calls.keys.last())
    }
}
