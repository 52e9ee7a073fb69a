/*
 * Sends a gift in an open party room and checks that the weekly rank dialog names the giver. A
 * room with status 1 and mode 0 is taken from the server's state, and a new member signs in and
 * sends one gift to its owner. Only after the gift is confirmed does the app start, and the dialog
 * is opened through a deep link carrying the room id.
 */
package com.zaldanor.evbero.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.member4.MemberApi
import app.member4.MemberRepository
import app.share.ShareHelper
import com.zaldanor.evbero.R
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weekly rank ("/party_room/game_weekly_rank", opened by the iweetalk://gameweeklyrank link) lists who gave gifts in the room this week. */
@RunWith(RobolectricTestRunner::class)
class NorviTraWeeklyDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun theWeeklyRankListsAMemberWhoSentAGiftInTheRoom() {
        // first throws if the server state holds no room with status 1 and mode 0.
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val owner = rule.server.state().members.getValue(room.owner)
        val fan = Members.phoneLogin(rule.server, "5558811")
        assertTrue(ApiClient.create(MemberApi::class.java).signIn().execute().isSuccess)
        var sent: Boolean? = null
        MemberRepository.sendGift(arrayListOf(Members.appId(owner)), 1, room.live_id.toString(), "party_room") { ok, _, _ -> sent = ok }
        // sent stays null until the callback runs, so the wait ends on success or failure alike,
        // and the next line tells them apart.
        waitFor { sent != null }
        assertEquals(true, sent)

        val activity = rule.startApp()
        ShareHelper.handleDeepLink("iweetalk://gameweeklyrank?room_id=${room.room_id}")
        val list = waitForValue {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? NorviTraWeeklyDialog }?.view
                ?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // Row 0 is created and bound directly from the adapter instead of being read from the
        // list's laid-out children.
        val row = list.adapter!!.let { a -> a.createViewHolder(list, a.getItemViewType(0)).also { a.onBindViewHolder(it, 0) } }.itemView
        assertEquals(fan.nickname, row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }
}
