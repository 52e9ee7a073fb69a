package app.call

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import app.live.api.LiveRepository
import app.member4.MemberApi
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 1v1 call: placed through LiveRepository, answered on the waiting screen's CallViewModel, hung up and charged. */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun answeredCallEntersTheRoomAndHangingUpEndsIt() {
        val bob = Members.phoneLogin(rule.server, "5550601")
        ApiClient.create(MemberApi::class.java).setVideoCost(MemberSetVideoCostRequest(4)).execute()
        val ann = Members.phoneLogin(rule.server, "5550602")
        ApiClient.create(MemberApi::class.java).signIn().execute()
        val coins = ApiClient.create(MemberApi::class.java).getCoinCount().execute().data!!.coin!!

        var placed: VideoRoom? = null
        LiveRepository.requestLive(System.currentTimeMillis().toString(), 1, 0, 8, bob.id) { ok, room, _ ->
            if (ok) placed = room
        }
        waitFor { placed != null }
        assertEquals(0, placed!!.status)

        Members.actAs(bob)
        val call = CallViewModel()
        call.setCallType(8)
        call.liveId = placed!!.live_id!!
        call.startCall(ann.id, 0, null)
        waitFor { call.enterRoomLiveData.value != null }
        val room = call.enterRoomLiveData.value!!.room
        assertEquals(1, room.status)
        assertEquals(placed!!.room_id, room.room_id)

        Members.actAs(ann)
        var hungUp: Boolean? = null
        LiveRepository.hangUpVideoCall(room.room_id, room.live_id) { ok, _ -> hungUp = ok }
        waitFor { hungUp != null }
        assertEquals(true, hungUp)
        // the caller pays the callee's price for each started minute
        assertEquals(coins - 4, ApiClient.create(MemberApi::class.java).getCoinCount().execute().data!!.coin)

        var after: VideoRoom? = null
        LiveRepository.getRoomInfo(room.live_id, room.room_id, null) { _, info -> after = info }
        waitFor { after != null }
        assertNotNull(after)
        assertEquals(2, after!!.status)
    }
}
