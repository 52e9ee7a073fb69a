/*
 * Opens the backpack route and checks that using an avatar frame is stored on the server and shown
 * in the list. The row helper finds the avatar-type PropsFragment among the backpack's child
 * fragments, lays out its list and returns the row with the given name, polling until one exists.
 * After the click, the test waits for the member's props_in_use entry under "1" to be 12, then for
 * the row's button to show the in-use text, and that button must be disabled.
 */
package com.member.ui.normaluser

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** "/member/backpack" lists the member's avatar frames; "use" puts one in use on the server and the list shows it. */
@RunWith(RobolectricTestRunner::class)
class BackPackFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun usingAFramePutsItInUse() {
        val login = Members.phoneLogin(rule.server, "5550131")
        val me = Members.record(rule.server, login.id)
        rule.startApp()

        Router.navigate("/member/backpack")
        shadowOf(Looper.getMainLooper()).idle()
        val backpack = DefaultNavigator.findFragment(BackPackFragment::class.java.name)!!
        // single throws unless exactly one child PropsFragment has the avatar type.
        fun row(name: String) = waitForValue {
            val frames = backpack.childFragmentManager.fragments.filterIsInstance<PropsFragment>()
                .single { it.mPropsType == PropsFragment.BACKPACK_TYPE_AVATAR }
            frames.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { list ->
                list.measure(0, 0); list.layout(0, 0, 1000, 4000)
                (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                    .firstOrNull { it.findViewById<TextView>(R.id.tv_name)!!.text == name }
            }
        }

        val use = row("Gold frame").findViewById<TextView>(R.id.stv_use)!!
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_use_now), use.text.toString())
        use.performClick()

        // takeIf turns any value other than 12 into null, so polling goes on until the server's
        // record holds that frame under key "1".
        waitForValue { me.props_in_use["1"]?.takeIf { it == 12 } }
        val inUse = waitForValue {
            row("Gold frame").findViewById<TextView>(R.id.stv_use)!!
                .takeIf { it.text == RuntimeEnvironment.getApplication().getString(R.string.common_in_use) }
        }
        // A frame already in use shows a disabled button.
        assertFalse(inUse.isEnabled)
    }
}
