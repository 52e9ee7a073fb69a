/*
 * Checks the accept path of the anchor appointment dialog. The server gets an anchor member with
 * role 1 and a caller with 600 coins, and the app starts after the caller logged in. The dialog is
 * built from an IM message that Gson parses, and clicking accept must bring to the top a
 * WaitingForLiveFragment whose member id is the anchor's.
 */
package com.member.ui.dialog

import android.view.View
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import com.google.gson.Gson
import com.garsavo.msg.bean.MsgContent
import com.live.api.ui.waitlive.WaitingForLiveFragment
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The anchor appointment pop: accepting calls the anchor and opens the waiting page. */
@RunWith(RobolectricTestRunner::class)
class AnchorAppointmentDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun acceptingCallsTheAnchor() {
        val anchor = Members.phoneLogin(rule.server, "5550145")
        Members.record(rule.server, anchor.id).role = 1
        Members.phoneLogin(rule.server, "5550146")
        // The coins go on the caller's server record, found by its number; single fails the test
        // if no record or several records match.
        rule.server.state().members.values.single { it.phone == "5550146" }.coins = 600
        val activity = rule.startApp(grant = true)
        // the pop's message content as it comes over IM
        val msg = Gson().fromJson("""{"content":"Call me back","pop_id":7,"member":{"id":"${anchor.id}","nickname":"Ann"}}""", MsgContent::class.java)

        DefaultNavigator.showDialog(AnchorAppointmentDialog.newInstance("test", "test", msg) { })
        // The dialog is looked up among the activity's fragments on each poll until its view
        // exists.
        val pop = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<AnchorAppointmentDialog>().firstOrNull()?.view }
        pop.findViewById<View>(R.id.svga_accept)!!.performClick()

        val waiting = waitForValue { DefaultNavigator.getTopFragment() as? WaitingForLiveFragment }
        // The anchor's id comes from the parsed message's member object, so the waiting page must
        // take it from there.
        assertEquals(anchor.id, waiting.member?.id)
    }
}
