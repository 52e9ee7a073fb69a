package com.zaldanor.evbero.party

import android.Manifest
import androidx.fragment.app.Fragment
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitFor
import apiserver.waitForValue
import app.event.EventPoster
import app.im2.ImManager
import app.im2.state.ImConnectionState
import app.party.EvbeRoApi
import com.core.common.bean.login.LoginBean
import com.core.member.event.LoginEvent
import navigation2.DefaultNavigator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import user.UserManager

/**
 * Logs [phone] in as the login screens do (their LoginEvent starts the IM session, so the room's chat can be joined)
 * and enters [room] on its screen [T]: gives the member's login, its id on the server and the screen.
 */
internal inline fun <reified T : Fragment> ApiServerRule.enterRoom(phone: String, room: ServerState.RoomRec): Triple<LoginBean, Long, T> {
    UserManager.logout() // a former test's member stays cached in the process until then
    val me = Members.phoneLogin(server, phone)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    startApp()
    EventPoster.post(LoginEvent())
    waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
    // the app has loaded the member
    waitFor { UserManager.getInstance().getCurrentMember().id == me.id }

    Router.navigate("/evbeRo/live", "room_id" to room.room_id, "live_id" to room.live_id, "room_mode" to room.mode)
    val page = waitForValue { DefaultNavigator.getTopFragment() as? T }
    return Triple(me, Members.record(server, me.id).id, page)
}

/** [owner] closes [room] as the owner's close does (its chat tells the others' screens); [me] acts again afterwards. */
fun closeRoomAs(owner: LoginBean, room: ServerState.RoomRec, me: LoginBean) {
    Members.actAs(owner)
    var closed = false
    EvbeRoApi.setRoomMode(room.room_id, room.live_id, 0, "leave_normal") { ok, _ -> closed = ok }
    waitFor { closed }
    Members.actAs(me)
}
