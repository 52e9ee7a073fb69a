/*
 * Builds a refused call through the API clients before any UI starts. The first member sets a
 * video cost of 4, the second signs in and requests a video call to the first, and the test then
 * acts as the first member and answers through operateLoveRoom. The call record fragment is added
 * to the activity's content view and must list exactly one row, reading missed call.
 */
package com.quabevex.conversation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Chats
import apiserver.Members
import apiserver.waitFor
import app.common.util.CommonUtils2
import app.live.api.LiveRoomApi
import app.member4.MemberApi
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import msg.msg_api.R
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A call the member refused shows in its call records as a missed call. */
@RunWith(RobolectricTestRunner::class)
class CallRecordFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun refusedCallShowsAsMissed() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val live = ApiClient.create(LiveRoomApi::class.java)
        val members = ApiClient.create(MemberApi::class.java)
        val bob = Members.phoneLogin(rule.server, "5550701")
        members.setVideoCost(MemberSetVideoCostRequest(4)).execute()
        val ann = Members.phoneLogin(rule.server, "5550702")
        // Requests go out as the member who logged in last, which is why actAs switches to the
        // callee before the call is answered.
        members.signIn().execute()
        val call = live.reqVideoCall("1", 1, 0, bob.id!!, 1).execute().data!!
        Members.actAs(bob)
        live.operateLoveRoom(0, 0, ann.id, 1, 1, 0, "", call.live_id!!, "").execute()

        rule.startApp()
        val controller = rule.app!!
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CallRecordFragment.newInstance(0)).commitNow()
        var list: RecyclerView? = null
        waitFor {
            // The list is looked up again on each poll because it may not exist yet, and polling
            // stops once a first row is bound.
            list = controller.get().findViewById(R.id.recyclerView)
            list?.findViewHolderForAdapterPosition(0) != null
        }

        assertEquals(1, list!!.adapter!!.itemCount)
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("missed call", row.findViewById<TextView>(R.id.msg_tv_record)!!.text.toString())
        // The activity is taken through pause, stop and destroy so that this test ends its
        // lifecycle.
        controller.pause().stop().destroy()
    }
}
