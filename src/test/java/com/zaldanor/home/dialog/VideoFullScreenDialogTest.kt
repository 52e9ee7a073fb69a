/*
 * Checks that accepting an invitation in VideoFullScreenDialog places a call on the fake server to
 * the inviting member. The test gives the logged-in member 1000 coins and starts the app. It then
 * shows the dialog for the first role-1 member through DefaultNavigator and clicks the accept
 * view. Finally it waits for the dialog to be removed and reads the single call the server
 * recorded.
 */
package com.zaldanor.home.dialog

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.garsavo.bean.IMCustomMsg
import com.garsavo.bean.InviteMember
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoFullScreenDialogTest {

    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun acceptingAnInvitationCallsTheInvitingAnchor() {
        Members.phoneLogin(rule.server, "5550703")
        val state = rule.server.state()
        val anchor = state.members.values.first { it.role == 1 }
        // Coins are set on the server record before the app starts, so the app loads a balance of
        // 1000.
        state.members.values.first { it.phone == "5550703" }.coins = 1000
        val activity = rule.startApp(grant = true)
        ShadowLooper.idleMainLooper()

        val invite = IMCustomMsg().apply {
            love_invite_member = InviteMember().apply {
                id = Members.appId(anchor)
                nickname = anchor.nickname
            }
        }
        val dialog = VideoFullScreenDialog.newInstance(invite, "video_pop", "video_pop", 0) { }
        DefaultNavigator.showDialog(dialog)
        // Idling lets the dialog create its view. requireView throws before that.
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<android.view.View>(com.zaldanor.R.id.svga_accept_call)!!.performClick()

        // The dialog closes once the server has answered the call.
        waitFor(Duration.ofMillis(100)) { !dialog.isAdded }
        // single throws unless exactly one call was recorded, so a duplicate call also fails the
        // test.
        assertEquals(anchor.id, state.calls.values.single().callee)
        assertFalse(activity.supportFragmentManager.fragments.contains(dialog))
    }
}
