/*
 * Checks binding an account to an inviter through InviteCodeFragment. A code that matches no
 * member must bring up the refusal toast. A member's id used as the code must open
 * InviteCodeNoticeDialog with that member's nickname, and confirming it must store the id as
 * invite_code on the server record. The second test recreates the activity while the notice is up
 * and confirms from the restored dialog, so the binding must survive recreation.
 */
package com.member.ui.normaluser

import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.toastText
import apiserver.waitFor
import apiserver.waitForValue
import com.member.R
import com.member.ui.dialog.InviteCodeNoticeDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** An invite code that belongs to nobody is refused; a member's code shows that member, and confirming binds the account to them. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun aMembersCodeBindsTheAccountToThem() {
        val login = Members.phoneLogin(rule.server, "5550142")
        val st = rule.server.state()
        val me = Members.record(rule.server, login.id)
        val alice = st.members.values.single { it.nickname == "Alice" }
        val activity = rule.startApp()

        val page = InviteCodeFragment.newInstance(null)
        DefaultNavigator.navigate(page, false)
        val code = waitForValue { page.view?.findViewById<EditText>(R.id.et_invite_code) }
        val confirm = page.requireView().findViewById<TextView>(R.id.btn_confirm)!!
        // 999 is expected to match no member, so the server refuses it.
        code.setText("999")
        confirm.performClick()
        assertEquals("this invite code is not valid", waitForValue { toastText() })

        Thread.sleep(1100) // a second tap within a second (of real time) is taken for a double tap
        // The invite code is just the inviter's member id as text.
        code.setText(alice.id.toString())
        confirm.performClick()
        val notice = waitForValue {
            activity.supportFragmentManager.fragments.filterIsInstance<InviteCodeNoticeDialog>().firstOrNull()?.view
        }
        assertEquals("Alice", notice.findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        notice.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // me is the server's own record, so polling its field sees the write the server makes.
        waitFor { me.invite_code != null }
        assertEquals(alice.id.toString(), me.invite_code)
    }

    @Test
    fun theNoticeShownWhenTheAppIsRecreatedStillBindsTheAccount() {
        val login = Members.phoneLogin(rule.server, "5550143")
        val me = Members.record(rule.server, login.id)
        val alice = rule.server.state().members.values.single { it.nickname == "Alice" }
        val activity = rule.startApp()
        val page = InviteCodeFragment.newInstance(null)
        DefaultNavigator.navigate(page, false)
        waitForValue { page.view?.findViewById<EditText>(R.id.et_invite_code) }.setText(alice.id.toString())
        page.requireView().findViewById<TextView>(R.id.btn_confirm)!!.performClick()
        waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<InviteCodeNoticeDialog>().firstOrNull()?.view }

        // Recreating rebuilds the activity, and the notice must come back from saved state; the
        // old activity's fragments are not used after this.
        val restored = rule.app!!.recreate().get()
        ShadowLooper.idleMainLooper()
        val notice = waitForValue {
            // singleOrNull keeps polling if two notices were restored, so a duplicate dialog fails
            // the test.
            restored.supportFragmentManager.fragments.filterIsInstance<InviteCodeNoticeDialog>().singleOrNull()?.view
        }
        notice.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        waitFor { me.invite_code != null }
        assertEquals(alice.id.toString(), me.invite_code)
    }
}
