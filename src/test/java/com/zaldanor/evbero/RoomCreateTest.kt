package com.zaldanor.evbero

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import permission.LoginSource
import router.Router

/** "/Room/create" shows the party or the CP room's create page (the CP page under its tab, tapped as a finger does); creating (a party room after the permission screen) opens the member's room on the server and enters it. */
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

        // a member who may open both kinds sees both tabs, the party page first; the CP page is the "6-person room" tab
        Router.navigate("/Room/create", "evbeRo" to true, "cpRoom" to !party, "enableCam" to false, "lastMode" to 0)
        if (!party) {
            fingerOn(waitForValue { DefaultNavigator.getTopFragment()?.view?.let { tabTitle(it, it.context.getString(R.string.party_6person_room)) } })
            waitFor { DefaultNavigator.getTopFragment()?.view?.findViewById<ViewPager>(R.id.viewPager)?.currentItem == 1 }
        }
        val view = waitForValue {
            DefaultNavigator.getTopFragment()?.childFragmentManager?.fragments?.firstOrNull { page.isInstance(it) }?.view
        }
        // the pager's close button and its party / CP tabs show above the page
        val pager = DefaultNavigator.getTopFragment()!!.requireView()
        listOf(R.id.iv_close, R.id.magicIndicator).forEach { assertShown(pager.findViewById<View>(it)!!) }
        // the first page's name field and create button show too (the tapped tab's page slides in as frames are drawn)
        ShadowLooper.idleMainLooper()
        if (party) listOf(R.id.et_room_name, R.id.stv_create_room).forEach { assertShown(view.findViewById<View>(it)!!) }
        view.findViewById<EditText>(R.id.et_room_name)!!.setText(name)
        view.findViewById<View>(R.id.stv_create_room)!!.performClick()
        // the party room is created once the member allows the camera and microphone
        if (party) assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))

        val myId = Members.record(rule.server, me.id).id
        waitFor { rule.server.state().rooms.values.any { it.owner == myId && it.status == 1 } }
        val room = rule.server.state().rooms.values.single { it.owner == myId }
        assertEquals(name, room.room_name)
        val opened = waitForValue { DefaultNavigator.getTopFragment()?.takeIf { screen.isInstance(it) } }
        // the screen keeps the room the create page handed over
        ShadowLooper.idleMainLooper()
        assertEquals(room.room_id, ViewModelProvider(opened)[EvbeRoViewModel::class.java].roomInfo?.room_id)
        return room
    }

    /** The create pager's tab title that draws [text] (the tab draws its words itself, no TextView). */
    private fun tabTitle(v: View, text: String): View? = when {
        v is ClipPagerTitleView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { tabTitle(v.getChildAt(it), text) }
        else -> null
    }

    /** A finger on the middle of [v]: its window hands the touch to what lies there. */
    private fun fingerOn(v: View) {
        assertShown(v)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(now, now, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }
}
