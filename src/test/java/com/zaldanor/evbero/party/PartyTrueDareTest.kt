/*
 * Drives a playmate request between two members against the test API server and checks where the
 * resulting truth-or-dare offer leads. One member logs in first only to be the target. The other
 * enters an open party room through enterRoom, applies, and then switches identity with
 * Members.actAs so the target can agree, before switching back. The offer dialog is found among
 * the room page's parent fragments, and its play button must open the server's truth-or-dare web
 * page.
 */
package com.zaldanor.evbero.party

import android.view.View
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import apiserver.waitForValue
import app.member4.MemberApi
import com.core.common.bean.member.request.CpApplyRequest
import com.core.common.bean.member.request.CpReplyRequest
import com.quararo.webview.ui.WebViewFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.dialog.PartyPlayTrueDareDialog
import navigation2.DefaultNavigator
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A playmate request agreed on the server offers the party room's truth-or-dare (custom_game_id 12) to the applicant. */
@RunWith(RobolectricTestRunner::class)
class PartyTrueDareTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun anAgreedPlaymateRequestOffersTruthOrDare() {
        // Picks the first seeded room with status 1 and mode 0. first throws
        // NoSuchElementException if the seed holds no such room.
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val mate = Members.phoneLogin(rule.server, "5550971")
        // enterRoom logs this phone in last, after the target's login, so the applicant is the
        // member the app holds while in the room.
        val (me, _, page) = rule.enterRoom<NorviTraFragment>("5550972", room)
        // Waits until the room page has loaded its custom game list before any request is sent.
        waitFor { page.roomViewModel.roomInfo?.custom_game_list != null }
        val api = ApiClient.create(MemberApi::class.java)
        // Kotlin's assert only checks its condition when JVM assertions are enabled for the test
        // run.
        assert(api.applyCp(CpApplyRequest(mate.id, 2)).execute().isSuccess)
        Members.actAs(mate)
        // The reply is sent while acting as the target, so it answers the request just made; mode
        // 1 is the agreeing reply this test relies on.
        assert(api.replyCp(CpReplyRequest(mode = 1)).execute().isSuccess)
        // The applicant acts again, since the offer is expected on the applicant's screen.
        Members.actAs(me)

        // Waits for the dialog's view rather than the fragment alone, so the findViewById call
        // below has a view to search.
        val dialog = waitForValue { page.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? PartyPlayTrueDareDialog }?.view }
        dialog.findViewById<View>(R.id.ll_play)!!.performClick()
        waitFor { DefaultNavigator.getTopFragment() is WebViewFragment }
        // The expected URL is built from the server's own base URL, so the check follows wherever
        // the test server runs.
        assertEquals(rule.server.baseUrl() + "h5/truth_dare", (DefaultNavigator.getTopFragment() as WebViewFragment).url)
    }
}
