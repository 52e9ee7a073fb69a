package com.zaldanor.evbero.cp

import android.view.View
import android.widget.EditText
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import com.zaldanor.evbero.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** "/Room/create" for a CP room shows the CP create page; creating opens the member's six-seat room on the server and enters the CP room. */
@RunWith(RobolectricTestRunner::class)
class CPCreateFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun creatingACpRoomOpensAndEntersIt() {
        val me = Members.phoneLogin(rule.server, "5550953")
        rule.startApp(grant = true)

        Router.navigate("/Room/create", "evbeRo" to false, "cpRoom" to true, "enableCam" to false, "lastMode" to 3)
        val page = waitForValue {
            DefaultNavigator.getTopFragment()?.childFragmentManager?.fragments
                ?.firstOrNull { it is CPCreateFragment }?.view
        }
        page.findViewById<EditText>(R.id.et_room_name)!!.setText("Two hearts")
        page.findViewById<View>(R.id.stv_create_room)!!.performClick()

        val myId = rule.server.state().members.values.single { Members.appId(it) == me.id }.id
        waitFor { rule.server.state().rooms.values.any { it.owner == myId && it.status == 1 } }
        val room = rule.server.state().rooms.values.single { it.owner == myId }
        assertEquals(3, room.mode)
        assertEquals("Two hearts", room.room_name)
        waitForValue { DefaultNavigator.getTopFragment() as? CpLiveFragment }
    }
}
