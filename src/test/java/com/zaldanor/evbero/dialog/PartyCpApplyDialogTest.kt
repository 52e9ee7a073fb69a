package com.zaldanor.evbero.dialog

import android.os.Looper
import android.view.View
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.event.EventPoster
import live.member.MatchServiceState
import com.core.member.event.LoginEvent
import user.UserManager
import app.member4.MemberApi
import com.core.common.bean.member.request.CpApplyRequest
import com.garsavo.msg.bean.MsgContent
import com.google.gson.Gson
import com.zaldanor.evbero.R
import navigation2.DefaultNavigator
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The CP requests that the home screen shows (playmate and sweetie): a request reaches the member
 * asked over IM, agree makes the two a couple on the server, reject drops the request.
 */
@RunWith(RobolectricTestRunner::class)
class PartyCpApplyDialogTest {
    @get:Rule
    val rule = ApiServerRule()

    /** The applicant asks the member who is logged in afterwards; the request the dialog answers. */
    private fun request(applicantPhone: String, targetPhone: String): Pair<Long, Long> {
        val target = Members.phoneLogin(rule.server, targetPhone)
        val applicant = Members.phoneLogin(rule.server, applicantPhone)
        assert(ApiClient.create(MemberApi::class.java).applyCp(CpApplyRequest(target.id)).execute().isSuccess)
        Members.actAs(target)
        rule.startApp()
        val members = rule.server.state().members.values
        return members.first { Members.appId(it) == applicant.id }.id to members.first { Members.appId(it) == target.id }.id
    }

    /** The apply message as the IM hands it to the home screen. */
    private fun msg(json: String): MsgContent = Gson().fromJson(json, MsgContent::class.java)

    private fun answer(dialog: androidx.fragment.app.DialogFragment, button: Int) {
        DefaultNavigator.showDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(button)!!.performClick()
        waitFor { !dialog.isAdded }
    }

    @Test
    fun aPlaymateRequestReachesTheMemberWhoAgrees() {
        // an earlier test's coin store may have left matching stopped in this process, which holds the home's pops back
        MatchServiceState.clearStopped()
        UserManager.logout()
        val target = Members.phoneLogin(rule.server, "5550802")
        val applicant = Members.phoneLogin(rule.server, "5550801")
        assert(ApiClient.create(MemberApi::class.java).applyCp(CpApplyRequest(target.id, 2)).execute().isSuccess)
        Members.actAs(target)
        rule.startApp()
        EventPoster.post(LoginEvent())
        // the request comes over IM to the home, which shows it
        val dialog = waitForValue { DefaultNavigator.findFragment(PartyCpApplyPlaymateDialog::class.java.name)?.view }
        dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        val members = rule.server.state().members.values
        val (applicantId, targetId) = members.first { Members.appId(it) == applicant.id }.id to members.first { Members.appId(it) == target.id }.id
        waitFor { rule.server.state().members[targetId]!!.cp_with == applicantId }
        assertEquals(applicantId, rule.server.state().members[targetId]!!.cp_with)
    }

    @Test
    fun sweetieRejectDropsTheRequest() {
        val (applicant, target) = request("5550803", "5550804")
        val content = msg("""{"apply_id":2,"couple_type":"sweetie","apply_member":{"nickname":"Bea"}}""")
        answer(PartyCpApplySweetieDialog.newInstance(content), R.id.tv_reject)

        val members = rule.server.state().members
        assertEquals(0L, members[target]!!.cp_request_from)
        assertEquals(0L, members[applicant]!!.cp_with)
    }
}
