package com.quararo.iwee.live.ui.history

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiError
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.openHomeTab
import apiserver.toastText
import apiserver.waitFor
import apiserver.waitForValue
import com.core.uikit.view.UiKitRefreshLayout
import com.quabevex.conversation.ConversationFragment
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.livePreview.TabLiveFragment
import com.quararo.iwee.live.ui.liveHistory.LiveTabHistoryFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import refreshui.RefreshHelper
import user.UserManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The 1v1 match history: the anchor's history button on her 1v1 tab opens it on its first page, which lists her
 * ended random matches (live/v1/love_room/match_history), latest first; a member who blocked her can't be written to,
 * a deleted record is gone on the server too, and a friend's card opens their chat; a page that fails to load is asked for again.
 */
@RunWith(RobolectricTestRunner::class)
class LiveHistoryFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @After
    fun forgetAnchor() = UserManager.logout()

    @Test
    fun historyListsHerMatchesDeletesOneAndOpensAFriendsChat() {
        val login = Members.phoneLogin(rule.server, "5550931")
        val st = rule.server.state()
        val me = Members.makeAnchor(rule.server, login.id)
        val (friend, blocker) = st.members.values.filter { it.id != me.id }.take(2)
        listOf(friend, blocker).forEachIndexed { i, m ->
            val at = System.currentTimeMillis() - 3_600_000L + i * 60_000L
            st.calls["9100$i"] = ServerState.CallRec().apply {
                live_id = "9100$i"; room_id = "call_9100$i"; caller = m.id; callee = me.id; status = 2
                started_at = at; answered_at = at; ended_at = at + 65_000L
            }
        }
        st.follows["${me.id}:${friend.id}"] = 1L
        st.follows["${friend.id}:${me.id}"] = 1L
        st.blocks.add("${blocker.id}:${me.id}")
        val (activity, history) = openHistory()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun card(i: Int) = list.getChildAt(i)!!
        fun name(i: Int) = card(i).findViewById<TextView>(R.id.tv_match_history_item_nickname)!!.text.toString()
        waitFor { list.childCount == 2 }
        assertEquals(listOf(blocker.nickname, friend.nickname), listOf(name(0), name(1)))
        assertEquals("00:01:05", card(1).findViewById<TextView>(R.id.tv_live_match_duration)!!.text.toString())
        listOf(R.id.btn_send_msg, R.id.ibn_del).forEach { assertShown(card(0).findViewById(it)!!) }

        // she blocked nobody, but the first member blocked her: no chat, a toast says why
        card(0).findViewById<View>(R.id.btn_send_msg)!!.performClick()
        assertEquals(activity.getString(R.string.live_been_block_target), waitForValue { toastText() })

        // his record deleted after the confirm: gone from the list and from the server's
        card(0).findViewById<View>(R.id.ibn_del)!!.performClick()
        val confirm = (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(com.member.common.R.id.btn_confirm)!!
        waitFor { confirm.width > 0 }
        assertShown(confirm)
        confirm.performClick()
        waitFor { list.childCount == 1 }
        assertEquals(friend.nickname, name(0))
        assertEquals(setOf("${me.id}:91001"), st.hidden_matches)

        // the friend's card opens their chat
        Thread.sleep(1100)
        card(0).findViewById<View>(R.id.btn_send_msg)!!.performClick()
        waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().firstOrNull() }
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        Members.makeAnchor(rule.server, Members.phoneLogin(rule.server, "5550932").id)
        // a full first page of ten; the first ask for page 2 fails
        val asked = CopyOnWriteArrayList<Int>()
        rule.server.route("GET", "live/v1/love_room/match_history") { c ->
            val page = c.intParam("page", 1).also { asked.add(it) }
            if (asked.size == 2) throw ApiError("network is down")
            List(if (page == 1) 10 else 1) { mapOf("id" to "$page$it", "nickname" to "Page $page") }
        }
        RefreshHelper.initialize(RuntimeEnvironment.getApplication(), null) // the list's footer, which a load-more pulls up
        val history = openHistory().second
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)!!
        val more = history.findViewById<UiKitRefreshLayout>(R.id.refreshlayout)!!
        waitFor { list.adapter?.itemCount == 10 }
        repeat(2) {
            more.autoLoadMore(0)
            waitFor(Duration.ofMillis(100)) { asked.size == it + 2 && more.state == RefreshState.None }
        }
        assertEquals(11, list.adapter?.itemCount)
        assertEquals(listOf(1, 2, 2), asked)
    }

    /** Starts the app as the anchor and opens her history from her 1v1 tab. */
    private fun openHistory(): Pair<MainActivity, View> {
        val activity = rule.startApp(grant = true)
        val home = openHomeTab(activity, "main")
        val tab = waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabLiveFragment }
        waitForValue { tab.view?.findViewById<View>(R.id.iv_live_history2)?.takeIf { it.isShown } }.performClick()
        return activity to waitForValue {
            (DefaultNavigator.findFragment(LiveTabHistoryFragment::class.java.name) as? LiveTabHistoryFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<LiveHistoryFragment>()?.firstOrNull()?.view
        }
    }
}
