/*
 * Seeds three visits to the logged-in member, two from one seeded member and one from another, at
 * times 1000, 1001 and 1002, and gives the member SVIP on the server. The list must fold them into
 * two rows: the repeat visitor first with a count of 2, the single visitor with the count hidden,
 * and no lock overlay. A down and an up touch are sent to the centre of the first row, and the
 * profile page that opens must show that visitor's app id.
 */
package com.member.ui.normaluser

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitForValue
import com.member.R
import com.member.detail.MemberDetailFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserManager

/** The recent visitors page lists each visitor once, the latest first, with how often they came; an SVIP's finger on one opens the profile. */
@RunWith(RobolectricTestRunner::class)
class VisitorListFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun visitorsShowOnceEachAndOpenTheirProfile() {
        val login = Members.phoneLogin(rule.server, "5550141")
        val st = rule.server.state()
        val me = Members.record(rule.server, login.id)
        me.svip = 1
        val alice = st.members.values.single { it.nickname == "Alice" }
        val bella = st.members.values.single { it.nickname == "Bella" }
        // The repeat visitor's visits come at 1000 and 1002, so their latest visit is the newest
        // and their row comes first.
        for ((i, m) in listOf(alice, bella, alice).withIndex()) {
            st.visits.add(ServerState.Visit().apply { visitor = m.id; target = me.id; time = 1000L + i })
        }
        rule.startApp()
        // a member of an earlier test may share the number: the grade comes from the server
        UserManager.getInstance().refreshMember()
        // The lock view check below depends on the client seeing the SVIP grade, so the test waits
        // for it.
        waitForValue { UserManager.getInstance().member?.takeIf { it.isSVip } }

        val page = VisitorListFragment()
        DefaultNavigator.navigate(page, false)
        // Waiting for exactly two items checks that repeat visits were folded into one row.
        val list = waitForValue { page.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 2 } }
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Alice", "Bella"), rows.map { it.findViewById<TextView>(R.id.tv_nickname)!!.text.toString() })
        // The single visitor's count view is GONE rather than showing 1.
        assertEquals("2", rows[0].findViewById<TextView>(R.id.tv_visit_num)!!.text.toString())
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.tv_visit_num)!!.visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.lock_view)!!.visibility)

        // a finger on the first card: the state page over the list lets the touch through
        val at = IntArray(2).also { rows[0].getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(0, 0, action, at[0] + rows[0].width / 2f, at[1] + rows[0].height / 2f, 0)
            // The events are sent to the root view instead of calling performClick, so they pass
            // through whatever lies over the list.
            rows[0].rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
        val detail = waitForValue { DefaultNavigator.findFragment(MemberDetailFragment::class.java.name) as MemberDetailFragment? }
        // Members.appId turns the server record into the id the detail page is expected to hold.
        assertEquals(Members.appId(alice), detail.memberId)
    }
}
