/*
 * Builds server data through the API client before the app starts: one member opens a room, and a
 * second member logs in and follows the first. The footprint dialog is then opened through the
 * router. The test waits until its list holds rows, then checks that exactly one row is shown and
 * reads that row's button label.
 */
package com.zaldanor.evbero.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import app.member4.MemberApi
import app.party.PartyApi
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** "/party/FootPrintDialog" (the footprint bar of the party tab) lists the open rooms of the members one follows. */
@RunWith(RobolectricTestRunner::class)
class NorviTraFootPrintDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun footprintsListTheOpenRoomOfAFollowedMember() {
        val owner = Members.phoneLogin(rule.server, "5550951")
        // The blocking execute() call finishes opening the room before the second member logs in
        // and follows its owner.
        ApiClient.create(PartyApi::class.java).openRoom(OpenRoomRequest(room_name = "Quiz")).execute()
        Members.phoneLogin(rule.server, "5550952")
        assertTrue(ApiClient.create(MemberApi::class.java).follow(hashMapOf("target_id" to owner.id!!)).execute().isSuccess)
        val activity = rule.startApp()

        Router.navigate("/party/FootPrintDialog", "scene" to "party")
        val dialog = waitForValue { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraFootPrintDialog } }
        // The takeIf yields null until the adapter has rows, so the wait ends only once the list
        // has loaded. A second followed room would make the count check below fail.
        val list = waitForValue { dialog.view?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        // the row names the friend's kind on its button (a followed member's room)
        assertEquals("Go in\uD83D\uDE04", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_go)!!.text.toString())
    }
}
