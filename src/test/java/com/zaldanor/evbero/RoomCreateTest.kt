package com.zaldanor.evbero

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.evbero.livemember.EvbeRoViewModel
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.waitFor
import apiserver.waitForValue
import com.core.permission.ui.answerPermissionScreen
import com.zaldanor.evbero.cp.CPCreateFragment
import com.zaldanor.evbero.cp.CpLiveFragment
import com.zaldanor.evbero.party.NorviTraFragment
import com.zaldanor.evbero.party.PartyCreateFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import permission.LoginSource
import router.Router

/** "/Room/create" shows the party or the CP room's create page; creating (a party room after the permission screen) opens the member's room on the server and enters it. */
@RunWith(RobolectricTestRunner::class)
class RoomCreateTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun creatingAPartyRoomOpensAndEntersIt() {
        create("5550932", party = true, "Friday night", PartyCreateFragment::class.java, NorviTraFragment::class.java)
    }

    @Test
    fun creatingACpRoomOpensAndEntersIt() {
        val room = create("5550953", party = false, "Two hearts", CPCreateFragment::class.java, CpLiveFragment::class.java)
        assertEquals(3, room.mode)
    }

    /** Creates [name] on the [party] or CP room's create [page] and waits for the room's [screen]; answers the server's room. */
    private fun create(phone: String, party: Boolean, name: String, page: Class<out Fragment>, screen: Class<out Fragment>): ServerState.RoomRec {
        val me = Members.phoneLogin(rule.server, phone)
        rule.startApp(grant = !party)

        Router.navigate("/Room/create", "evbeRo" to party, "cpRoom" to !party, "enableCam" to false, "lastMode" to if (party) 0 else 3)
        val view = waitForValue {
            DefaultNavigator.getTopFragment()?.childFragmentManager?.fragments?.firstOrNull { page.isInstance(it) }?.view
        }
        // the pager's close button and its party / CP tabs show above the page
        val pager = DefaultNavigator.getTopFragment()!!.requireView()
        listOf(R.id.iv_close, R.id.magicIndicator).forEach { assertShown(pager.findViewById<View>(it)!!) }
        view.findViewById<EditText>(R.id.et_room_name)!!.setText(name)
        view.findViewById<View>(R.id.stv_create_room)!!.performClick()
        // the party room is created once the member allows the camera and microphone
        if (party) assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))

        val myId = rule.server.state().members.values.single { Members.appId(it) == me.id }.id
        waitFor { rule.server.state().rooms.values.any { it.owner == myId && it.status == 1 } }
        val room = rule.server.state().rooms.values.single { it.owner == myId }
        assertEquals(name, room.room_name)
        val opened = waitForValue { DefaultNavigator.getTopFragment()?.takeIf { screen.isInstance(it) } }
        // the screen keeps the room the create page handed over
        ShadowLooper.idleMainLooper()
        assertEquals(room.room_id, ViewModelProvider(opened)[EvbeRoViewModel::class.java].roomInfo?.room_id)
        return room
    }
}
