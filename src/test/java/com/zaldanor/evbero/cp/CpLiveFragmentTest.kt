package com.zaldanor.evbero.cp

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import app.common.util.CommonUtils2
import app.im.ImInitializer
import app.party.EvbeRoApi
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** Route /evbeRo/live with a CP room's mode opens the CP room screen, which joins the room on the server. */
@RunWith(RobolectricTestRunner::class)
class CpLiveFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun routeEntersTheCpRoom() {
        val guest = Members.phoneLogin(rule.server, "5550811")
        Members.phoneLogin(rule.server, "5550812")
        var opened: NorviTraRoomInfoBean? = null
        EvbeRoApi.createRoom(OpenRoomRequest(mode = 3, room_name = "Pair")) { _, room, _ -> opened = room?.live_room }
        waitFor { opened != null }

        Members.actAs(guest)
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        ImInitializer.initialize(RuntimeEnvironment.getApplication())
        ImInitializer.login()
        rule.startApp()
        Router.navigate("/evbeRo/live", "live_id" to opened!!.live_id, "room_id" to opened!!.room_id, "room_mode" to 3)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(DefaultNavigator.getTopFragment() is CpLiveFragment)
        val state = rule.server.state()
        val guestId = state.members.values.first { Members.appId(it) == guest.id }.id
        waitFor { guestId in state.rooms[opened!!.room_id]!!.audience }
        assertTrue(guestId in state.rooms[opened!!.room_id]!!.audience)
    }
}
