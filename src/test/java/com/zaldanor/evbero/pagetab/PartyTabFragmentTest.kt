/*
 * Two tests drive the home's party tab against the fake server that ApiServerRule runs. The first
 * opens the tab and waits for the pager to hold the server's two tabs. The second first sends a
 * gift into a live room and only then opens the tab. That ordering lets the banner check find a
 * room gift to show. Loading is asynchronous, so each check polls with waitFor or waitForValue
 * rather than reading once.
 */
package com.zaldanor.evbero.pagetab

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.waitFor
import apiserver.waitForValue
import app.member4.MemberRepository
import com.zaldanor.evbero.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home's "partyListTab": its pager gets one room list per tab the server names, the member may
 * create a room, the hot list starts with the games row and the banner shows the latest room gift.
 */
@RunWith(RobolectricTestRunner::class)
class PartyTabFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun thePartyTabShowsTheServersTabs() {
        val activity = rule.startApp("5550941")

        val tab = openHomeTab(activity, "partyListTab") as PartyTabFragment
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        // takeIf turns any count other than 2 into null, so this polls until exactly two room
        // lists exist.
        waitForValue { pager.adapter?.count?.takeIf { it == 2 } }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.stv_create_voice_room)!!.visibility)
    }

    @Test
    fun theHotListStartsWithTheGamesAndTheBannerShowsARoomGift() {
        val activity = rule.startApp("5550943")
        val state = rule.server.state()
        val room = state.rooms.values.first { it.status == 1 }
        // The sender's coins are set on the server's record before the send.
        state.members.values.first { it.phone == "5550943" }.coins = 100
        var sent = false
        // The receiver is the room owner, by app id, and gift 1 goes to the room's live_id. The
        // callback stores only the success flag, so the next wait ends only on a successful send.
        MemberRepository.sendGift(arrayListOf(Members.appId(state.members.getValue(room.owner))), 1, room.live_id.toString(), "party_room") { ok, _, _ -> sent = ok }
        waitFor { sent }

        val tab = openHomeTab(activity, "partyListTab") as PartyTabFragment
        // The hot list is the first PartyListFragment among the tab's child fragments.
        val hot = waitForValue { tab.childFragmentManager.fragments.filterIsInstance<PartyListFragment>().firstOrNull()?.view }
        val list = hot.findViewById<RecyclerView>(R.id.rv_party_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // Waiting for more than one item means rooms have arrived, yet the first row must still be
        // view type 3.
        assertEquals(3, list.adapter!!.getItemViewType(0))
        // the banner starts a moment after the tab shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val banner = tab.requireView().findViewById<View>(R.id.party_game_view)!!
        waitFor { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
    }
}
