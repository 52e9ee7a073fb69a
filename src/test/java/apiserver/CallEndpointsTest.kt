package apiserver

import app.live.api.LiveRoomApi
import app.member4.MemberApi
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 1v1 call through the app's LiveRoomApi: it rings at the callee, who accepts; hanging up charges the caller. */
@RunWith(RobolectricTestRunner::class)
class CallEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    private val live get() = ApiClient.create(LiveRoomApi::class.java)
    private val members get() = ApiClient.create(MemberApi::class.java)

    @Test
    fun acceptedCallIsChargedPerStartedMinute() {
        val bob = Members.phoneLogin(rule.server, "5550401")
        members.setVideoCost(MemberSetVideoCostRequest(4)).execute()
        val ann = Members.phoneLogin(rule.server, "5550402")
        members.signIn().execute()

        val call = live.reqVideoCall("1", 1, 0, bob.id!!, 1).execute().data!!
        assertEquals(0, call.status)
        assertEquals(4, call.video_cost)

        Members.actAs(bob)
        val answered = live.operateLoveRoom(0, 0, ann.id, 0, 1, 0, "", call.live_id!!, "").execute().data!!
        assertEquals(1, answered.status)

        Members.actAs(ann)
        live.hangUpLoveRoom(call.live_id!!, call.room_id!!, "hang_up", "").execute()
        assertEquals(2, live.getLoveRoomInfo(call.room_id!!, call.live_id!!, null).execute().data!!.status)
        assertEquals(AssetRoutes.SIGN_IN_COINS - 4L, members.getCoinCount().execute().data!!.coin)
    }

    @Test
    fun callWithoutEnoughCoinsIsRefused() {
        val bob = Members.phoneLogin(rule.server, "5550403")
        Members.phoneLogin(rule.server, "5550404")
        assertFalse(live.reqVideoCall("1", 1, 0, bob.id!!, 1).execute().isSuccess)
    }
}
