/*
 * Writes follow pairs straight into server state, keyed as follower id, colon, followed id: the
 * logged-in member follows two seeded members and a third seeded member follows them. The tab page
 * is built by hand with follow_type 1 and must open on pager item 1, which lists the followers,
 * while item 0 lists the members followed. After the server is stopped, a forced refresh of the
 * following page must put the error text on the empty view, keep that view hidden and leave the
 * rows already loaded.
 */
package com.member.ui.normaluser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import bundleutil.BundleHelper
import com.core.uikit.view.UiKitRefreshLayout
import com.member.R
import navigation2.DefaultNavigator
import nv.RouteParam
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The follow lists open on the page that follow_type names; each page lists its members from the server, and a pull
 * that fails keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class FollowListTabFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun followersAndFollowingShowOnTheirPages() {
        val login = Members.phoneLogin(rule.server, "5550143")
        val st = rule.server.state()
        val me = Members.record(rule.server, login.id)
        fun id(name: String) = st.members.values.single { it.nickname == name }.id
        // The left id is the follower, so these two entries have this member following others and
        // the third has this member being followed.
        st.follows["${me.id}:${id("Alice")}"] = 1L
        st.follows["${me.id}:${id("Bella")}"] = 2L
        st.follows["${id("David")}:${me.id}"] = 3L
        rule.startApp()

        val page = FollowListTabFragment().apply {
            arguments = Bundle().also {
                BundleHelper.putAll(it, listOf(RouteParam("follow_type", 1), RouteParam("follow_num", 2), RouteParam("followed_num", 1)))
            }
        }
        DefaultNavigator.navigate(page, false)
        val pager = waitForValue { page.view?.findViewById<ViewPager>(R.id.view_pager) }
        // follow_type 1 selects pager item 1 when the page opens.
        assertEquals(1, pager.currentItem)
        // Picks the child list whose position argument matches, lays it out and reads the
        // nicknames; an empty result becomes null, so polling goes on until rows arrive.
        fun names(position: Int): List<String> = waitForValue {
            val list = page.childFragmentManager.fragments.filterIsInstance<FollowListFragment>()
                .singleOrNull { it.arguments?.getInt("position") == position }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?: return@waitForValue null
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .map { it.findViewById<TextView>(R.id.tv_nickname)!!.text.toString() }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("David"), names(1))
        pager.currentItem = 0
        // The names are sorted first because only their set is checked, not the order.
        assertEquals(listOf("Alice", "Bella"), names(0).sorted())

        // With the server stopped, the next request fails, which is the case under test.
        ApiServer.stop()
        val following = page.childFragmentManager.fragments.filterIsInstance<FollowListFragment>()
            .single { it.arguments?.getInt("position") == 0 }.requireView()
        following.findViewById<UiKitRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        val empty = following.findViewById<TextView>(R.id.tv_empty)!!
        waitFor { empty.text == page.getString(R.string.follow_list_error) }
        // The error text is set on the empty view, but the view stays GONE because rows are
        // already on screen.
        assertEquals(View.GONE, empty.visibility)
        assertEquals(listOf("Alice", "Bella"), names(0).sorted())
    }
}
