package com.zaldanor.evbero.dialog

import android.os.Looper
import android.view.View
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.httpAs
import app.im2.ImManager
import app.im2.state.ImConnectionState
import apiserver.waitFor
import apiserver.waitForValue
import app.event.EventPoster
import com.garsavo.event.EventCoupleApplyReply
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
        return Members.record(rule.server, applicant.id).id to Members.record(rule.server, target.id).id
    }

    /** The apply message as the IM hands it to the home screen. */
    private fun msg(json: String): MsgContent = Gson().fromJson(json, MsgContent::class.java)

    private fun answer(dialog: androidx.fragment.app.DialogFragment, button: Int) {
        DefaultNavigator.showDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(button)!!.performClick()
        waitFor { !dialog.isAdded }
    }

    /** What the app's IM handler hands on of a CP request or reply (the home shows it). */
    class Replies {
        var content: MsgContent? = null

        @Subscribe
        fun on(event: EventCoupleApplyReply) {
            content = event.msgContent
        }
    }

    @Test
    fun aPlaymateRequestReachesTheMemberWhoAgrees() {
        UserManager.logout()
        val target = Members.phoneLogin(rule.server, "5550802")
        val applicant = Members.phoneLogin(rule.server, "5550801")
        Members.actAs(target)
        val replies = Replies().also { EventBus.getDefault().register(it) }
        rule.startApp()
        EventPoster.post(LoginEvent())
        // the request comes over IM while the app is connected (the IM keeps none for a later connect); its dialog answers it
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        httpAs(applicant, "POST", "members/v1/cp/apply", "target_uid" to target.id!!, "couple_id" to 2)
        val content = waitForValue { replies.content }
        EventBus.getDefault().unregister(replies)
        assertEquals("apply" to "playmate", content.action to content.couple_type)
        answer(PartyCpApplyPlaymateDialog.newInstance(content), R.id.tv_agree)
        val (applicantId, targetId) = Members.record(rule.server, applicant.id).id to Members.record(rule.server, target.id).id
        assertEquals(applicantId, rule.server.state().members[targetId]!!.cp_with)
        assertEquals(targetId, rule.server.state().members[applicantId]!!.cp_with)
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
