package com.zaldanor.evbero.party

import android.view.View
import android.widget.EditText
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import com.zaldanor.evbero.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** "/Room/create" shows the party room's create page; creating opens the member's room on the server and enters it. */
@RunWith(RobolectricTestRunner::class)
class PartyCreateFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun creatingAPartyRoomOpensAndEntersIt() {
        val me = Members.phoneLogin(rule.server, "5550932")
        rule.startApp(grant = true)

        Router.navigate("/Room/create", "evbeRo" to true, "cpRoom" to false, "enableCam" to false, "lastMode" to 0)
        val page = waitForValue {
            DefaultNavigator.getTopFragment()?.childFragmentManager?.fragments
                ?.firstOrNull { it is PartyCreateFragment }?.view
        }
        page.findViewById<EditText>(R.id.et_room_name)!!.setText("Friday night")
        page.findViewById<View>(R.id.stv_create_room)!!.performClick()

        val myId = rule.server.state().members.values.single { Members.appId(it) == me.id }.id
        waitFor { rule.server.state().rooms.values.any { it.owner == myId && it.status == 1 } }
        val room = rule.server.state().rooms.values.single { it.owner == myId }
        assertTrue(room.status == 1 && room.room_name == "Friday night")
        waitForValue { DefaultNavigator.getTopFragment() as? NorviTraFragment }
    }
}
