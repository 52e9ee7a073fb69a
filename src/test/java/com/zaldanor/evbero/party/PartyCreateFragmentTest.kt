package com.zaldanor.evbero.party

import android.Manifest
import android.view.View
import android.widget.EditText
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.common.util.CommonUtils2
import com.zaldanor.MainActivity
import com.zaldanor.evbero.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** "/Room/create" shows the party room's create page; creating opens the member's room on the server and enters it. */
@RunWith(RobolectricTestRunner::class)
class PartyCreateFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private var activity: ActivityController<MainActivity>? = null

    /** Closing the app leaves the room, so no later test starts inside it. */
    @After
    fun close() {
        activity?.close()
    }

    @Test
    fun creatingAPartyRoomOpensAndEntersIt() {
        val me = Members.phoneLogin(rule.server, "5550932")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CommonUtils2.initial(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()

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
