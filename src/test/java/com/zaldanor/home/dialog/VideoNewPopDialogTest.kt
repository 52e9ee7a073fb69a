/*
 * Exercises VideoNewPopDialog's accept button for a member with vip 1 and a member with vip 0.
 * showInvitation sets coins and vip on the server record and starts the app. It writes the same
 * vip value into the saved local member, shows the dialog for the first role-1 member and checks
 * the displayed nickname. It returns the dialog and that member's server id. idleFor alternates 10
 * ms sleeps with main-looper idling until a condition holds or a wall-clock limit passes.
 */
package com.zaldanor.home.dialog

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.assertShown
import com.garsavo.bean.IMCustomMsg
import com.garsavo.bean.InviteMember
import com.core.common.bean.member.VipInfo
import user.UserManager
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoNewPopDialogTest {

    @get:Rule
    val rule = ApiServerRule()

    private fun showInvitation(phone: String, vip: Int): Pair<VideoNewPopDialog, Long> {
        Members.phoneLogin(rule.server, phone)
        val state = rule.server.state()
        val anchor = state.members.values.first { it.role == 1 }
        state.members.values.first { it.phone == phone }.apply { coins = 1000; this.vip = vip }
        rule.startApp(grant = true)
        ShadowLooper.idleMainLooper()
        // Runs after startApp, so it edits the member the app has already loaded. saveMember
        // stores the change.
        val me = UserManager.getInstance().member
        me.vip_info = VipInfo(is_vip = vip)
        UserManager.getInstance().saveMember(me)
        val invite = IMCustomMsg().apply {
            love_invite_member = InviteMember().apply {
                id = Members.appId(anchor)
                nickname = anchor.nickname
            }
        }
        val dialog = VideoNewPopDialog.newInstance(invite, "video_pop", "video_pop", 0) { }
        DefaultNavigator.showDialog(dialog)
        ShadowLooper.idleMainLooper()
        // Fails early if the dialog did not bind the invitation's nickname.
        assertEquals(anchor.nickname, dialog.requireView().findViewById<android.widget.TextView>(com.iweetalk.R.id.tv_nickname)!!.text.toString())
        return dialog to anchor.id
    }

    private fun idleFor(ms: Long, until: () -> Boolean) {
        // A wall-clock deadline: with ms = 5000 the loop stops after about 5 s even if the
        // condition never holds.
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // A final idle runs whatever the last pass posted, even when the condition was already
        // true on entry.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aVipAcceptingTheInvitationCallsTheAnchor() {
        val (dialog, anchorId) = showInvitation("5550711", vip = 1)
        val accept = dialog.requireView().findViewById<android.view.View>(com.iweetalk.R.id.svga_accept_call)!!
        assertShown(accept)
        assertShown(dialog.requireView().findViewById(com.iweetalk.R.id.iv_cancel)!!)
        accept.performClick()
        val state = rule.server.state()
        // Returns as soon as the server records a call, or after 5 s at most.
        idleFor(5000) { state.calls.isNotEmpty() }
        assertFalse(dialog.isAdded)
        assertEquals(anchorId, state.calls.values.single().callee)
    }

    @Test
    fun aMemberWithoutVipIsOfferedItAndNotConnected() {
        val (dialog, _) = showInvitation("5550712", vip = 0)
        dialog.requireView().findViewById<android.view.View>(com.iweetalk.R.id.svga_accept_call)!!.performClick()
        // This condition is never true, so the wait lasts the full second and a late call would
        // still be counted.
        idleFor(1000) { false }
        assertTrue(rule.server.state().calls.isEmpty())
        // The invitation stays open under the VIP offer.
        assertTrue(dialog.isAdded)
    }
}
