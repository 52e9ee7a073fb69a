/*
 * Exercises the follow and block buttons of the more sheet against the test server. Each test logs
 * in the target member first and the acting member second, and the app then starts. The follow
 * test shows the dialog directly and reads the relation through MemberRepository before and after
 * the click. The block test reaches the sheet through the /report/more route and must pass the
 * confirmation dialog before the server records the block.
 */
package com.member.ui.dialog

import android.os.Looper
import android.view.View
import apiserver.waitFor
import apiserver.waitForValue
import app.member4.MemberRepository
import apiserver.ApiServerRule
import apiserver.Members
import com.core.common.bean.member.MemberRelationBean
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

/** The more sheet of a member (route /report/more): its follow button follows the member on the server, and its block button blocks them after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class BottomMoreDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Turns the callback-based getRelationWithId into a blocking call: the callback stores the
     * bean and sets a flag, and the test polls that flag. A null bean from the callback is
     * returned as it is.
     */
    private fun relation(id: String?): MemberRelationBean? {
        var bean: MemberRelationBean? = null
        var answered = false
        MemberRepository.getRelationWithId(id) { bean = it; answered = true }
        waitFor { answered }
        return bean
    }

    @Test
    fun followButtonFollowsTheMember() {
        val target = Members.phoneLogin(rule.server, "5550051")
        Members.phoneLogin(rule.server, "5550052")
        // The app context that start-up hands to the toasts.
        rule.startApp()
        // A create_time of 0 before the click and a non-zero one after it is how the test tells
        // that the follow now exists.
        assertEquals(0L, relation(target.id)?.create_time)

        val dialog = BottomMoreDialog.newInstance(false, false, false, target.id, true, "Ann", null, "chat", null)
        DefaultNavigator.showDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.follow_btn)!!.performClick()

        // The dialog leaving the fragment manager is the sign that the click was handled.
        waitFor { !dialog.isAdded }
        assertNotEquals(0L, relation(target.id)?.create_time)
    }

    @Test
    fun blockButtonBlocksTheMemberOnceConfirmed() {
        val target = Members.phoneLogin(rule.server, "5550053")
        Members.phoneLogin(rule.server, "5550054")
        val activity = rule.startApp()

        Router.build("/report/more").addParameter("is_blocked", false).addParameter("member_id", target.id).navigate()
        val sheet = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<BottomMoreDialog>().firstOrNull()?.view }
        sheet.findViewById<View>(R.id.block_btn)!!.performClick()
        val confirm = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<BlockConfirmDialog>().firstOrNull()?.view }
        confirm.findViewById<View>(R.id.btn_confirm)!!.performClick()

        // Ids are looked up by number, in the order acting member then target, because the block
        // key below takes that order.
        val (me, other) = listOf("5550054", "5550053").map { p -> rule.server.state().members.values.single { it.phone == p }.id }
        // A block is keyed as blocker id, colon, blocked id, so ids 12 and 34 would give "12:34".
        waitFor { rule.server.state().blocks.contains("$me:$other") }
        assertTrue(rule.server.state().blocks.contains("$me:$other"))
    }
}
