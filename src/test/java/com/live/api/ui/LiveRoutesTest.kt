package com.live.api.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import apiserver.httpAs
import apiserver.connectIm
import apiserver.requestCall
import com.core.common.bean.member.Member
import com.live.api.R
import com.live.api.ui.live.LiveFragment
import com.live.api.ui.live.LivePreviewFragment
import com.live.api.ui.waitlive.WaitingForLiveFragment
import com.zaldanor.business.pay.api.ui.dialog.PayLimitDiscountDialog
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router
import user.UserManager
import java.time.Duration

/** The live module's pages as the app's router opens them: the call waiting page, and the random match (into the call room). (The go-live preview: TabLiveFragmentTest, LivePreviewFragmentTest.) */
@RunWith(RobolectricTestRunner::class)
class LiveRoutesTest {
    @get:Rule
    val rule = ApiServerRule()

    /** The match service and the member cache outlive a test. */
    @After
    fun stopMatchAndForgetMember() {
        Router.navigate("/live/match_service/stop")
        UserManager.logout()
    }

    private fun open(block: () -> Unit) {
        rule.startApp(grant = true)
        block()
    }

    /** Waits for page [T], letting the main looper's clock run (the match page enters the room 1 s after a fast video download). */
    private inline fun <reified T> shown(): T = waitForValue {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        DefaultNavigator.findFragment(T::class.java.name)?.takeIf { it.view != null } as T?
    }

    @Test
    fun waitingPageShowsTheCalledMemberAndClosesWhenSheRefuses() {
        val anchor = Members.phoneLogin(rule.server, "5551101")
        Members.phoneLogin(rule.server, "5551102")
        rule.server.state().members.values.single { it.phone == "5551102" }.coins = 100
        connectIm()
        open {
            val placed = requestCall(anchor)
            Router.build("/live/waiting").addParameter("source", 0)
                .addParameter("member", Member().apply { id = anchor.id; nickname = anchor.nickname })
                .addParameter("comefrom", 1).addParameter("userType", 0).addParameter("roomInfo", placed).navigate()
            val page = shown<WaitingForLiveFragment>()
            assertEquals(anchor.nickname, page.requireView().findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
            assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.iv_cancel)!!.visibility)

            // she refuses over HTTP: the app is told (LOVE_ROOM_REFUSE) and the page closes
            httpAs(anchor, "POST", "live/v1/love_room/operation", "live_id" to placed.live_id!!, "action" to 1)
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); DefaultNavigator.findFragment(WaitingForLiveFragment::class.java.name) == null }
            assertEquals(null, DefaultNavigator.findFragment(WaitingForLiveFragment::class.java.name))
        }
    }

    @Test
    fun aCallOverHttpRingsOnTheAppsWaitingPageAndItsAcceptEntersTheRoom() {
        val me = Members.phoneLogin(rule.server, "5551105")
        rule.server.state().members.values.single { it.phone == "5551105" }.role = 1
        val caller = Members.phoneLogin(rule.server, "5551106")
        rule.server.state().members.values.single { it.phone == "5551106" }.coins = 100
        Members.actAs(me)
        connectIm()
        open {
            waitFor { UserManager.getInstance().getCurrentMember().id == me.id }
            val placed = httpAs(caller, "POST", "live/v1/love_room/start", "target_id" to me.id!!, "come_from" to 8)!!.asJsonObject
            // LOVE_ROOM_INVITE opens the waiting page with the caller; her accept answers it and enters the room
            val page = shown<WaitingForLiveFragment>()
            assertEquals(caller.nickname, page.requireView().findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
            page.requireView().findViewById<View>(R.id.svga_accept)!!.performClick()
            val live = shown<LiveFragment>()
            assertEquals(placed["live_id"].asString, live.getVideoRoom()!!.live_id)
            // the caller is told to join (LOVE_ROOM_JOIN)
            val told = httpAs(caller, "GET", "im/v1/pull", "after" to 0)!!.asJsonArray.map { it.asJsonObject["content"].asString }
            assertTrue(told.any { it.contains("LOVE_ROOM_JOIN") })
        }
    }

    @Test
    fun aRandomMatchOverHttpTakesTheAnchorWithAutoMatchIntoTheCallRoom() {
        val me = Members.phoneLogin(rule.server, "5551107")
        val state = rule.server.state()
        state.members.values.forEach { it.match_switch = it.phone == "5551107" }
        state.members.values.single { it.phone == "5551107" }.role = 1
        val user = Members.phoneLogin(rule.server, "5551108")
        state.members.values.single { it.phone == "5551108" }.coins = 100
        Members.actAs(me)
        connectIm()
        open {
            waitFor { UserManager.getInstance().getCurrentMember().id == me.id }
            val room = httpAs(user, "POST", "live/v1/love_room/start", "timestamp" to 1, "come_from" to 2)!!.asJsonObject
            val live = shown<LiveFragment>()
            assertEquals(room["live_id"].asString, live.getVideoRoom()!!.live_id)
        }
    }

    @Test
    fun matchPageCallsAnOnlineAnchorInTheCallRoom() {
        val me = Members.phoneLogin(rule.server, "5551104")
        rule.server.state().members.values.first { it.phone == "5551104" }.coins = 100
        open {
            // the room guard enters only once the app has loaded the member
            waitFor { UserManager.getInstance().getCurrentMember().id == me.id }
            // the home's start offer is a dialog on the back stack: the match page closes pay dialogs when it opens,
            // which would pop it together with the offer, so it is closed first, as a member does
            val offer = waitForValue { DefaultNavigator.findFragment(PayLimitDiscountDialog::class.java.name)?.view }
            offer.findViewById<View>(R.id.imageClose)!!.performClick()
            Router.navigate("/live/match", "comefrom" to 2)
            val live = shown<LiveFragment>()
            val call = rule.server.state().calls.getValue(live.getVideoRoom()!!.live_id!!)
            assertEquals(1, rule.server.state().members.getValue(call.callee).role)
        }
    }
}
