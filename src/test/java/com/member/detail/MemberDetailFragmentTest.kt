/*
 * Tests the other-member profile opened by "/member/detail". Each test sets up members on the
 * rule's server, starts the app, routes to the profile, and waits for DefaultNavigator's top
 * fragment to be a MemberDetailFragment with its data loaded. It then taps a button and checks
 * either the server's state (the thumbs set, the calls map) or the fragment that comes to the top.
 * callFromProfile is shared by the two call tests; the permission screen is then answered with
 * answerPermissionScreen.
 */
package com.member.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.assertShown
import apiserver.waitFor
import apiserver.waitForValue
import app.util2.AppUtils
import com.core.common.bean.login.LoginBean
import com.core.permission.ui.answerPermissionScreen
import com.live.api.ui.waitlive.WaitingForLiveFragment
import com.member.R
import com.member.ui.dialog.BottomMoreDialog
import com.quabevex.conversation.ConversationFragment
import com.zaldanor.evbero.party.NorviTraFragment
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permission.LoginSource
import router.Router

/** "/member/detail" shows another member's profile from the server; its thumbs-up likes them there; its more button opens the member's more sheet; a tap on one of its videos plays the list from that video; its chat, call and party buttons open the chat, the call and the room the member sits in. */
@RunWith(RobolectricTestRunner::class)
class MemberDetailFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun profileShowsTheMemberAndLikesThem() {
        val target = Members.phoneLogin(rule.server, "5550911")
        // The nickname is changed on the server record, so the profile's "Nora" can only come from
        // the server.
        Members.record(rule.server, target.id).nickname = "Nora"
        val me = Members.phoneLogin(rule.server, "5550912")
        rule.startApp()

        Router.navigate("/member/detail", "member_id" to target.id)
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.view }
        // Waiting for "Nora" ensures the profile has loaded before the visibility and image checks
        // below.
        waitForValue { page.findViewById<TextView>(R.id.tv_nickname)?.text?.toString()?.takeIf { it == "Nora" } }
        // she is no anchor: no online status shows
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_online_state)!!.visibility)
        // she has no picture: the photo shows the placeholder
        assertTrue(page.findViewById<ImageView>(R.id.preview_image)!!.drawable != null)

        page.findViewById<View>(R.id.btn_follow)!!.performClick()
        // Thumbs keys are built from server record ids, liker first: me, then the target.
        val key = "${Members.record(rule.server, me.id).id}:${Members.record(rule.server, target.id).id}"
        waitFor { key in rule.server.state().thumbs }
        assertTrue(key in rule.server.state().thumbs)
    }

    @Test
    fun moreButtonOpensTheMoreSheetOfTheMember() {
        val target = Members.phoneLogin(rule.server, "5550913")
        val activity = rule.startApp("5550914")

        Router.navigate("/member/detail", "member_id" to target.id)
        val fragment = waitForValue { DefaultNavigator.getTopFragment() as? MemberDetailFragment }
        // The test waits for mRelation to load before tapping more.
        waitForValue { fragment.mRelation }
        fragment.requireView().findViewById<View>(R.id.ib_more)!!.performClick()

        // Dialogs may sit in child fragment managers, so all walks each fragment's child manager
        // recursively.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val sheet = waitForValue { all(activity.supportFragmentManager).filterIsInstance<BottomMoreDialog>().firstOrNull() }
        // The sheet must carry the target's id under BottomMoreDialog.MEMBER_ID.
        assertEquals(target.id, sheet.requireArguments().getString(BottomMoreDialog.MEMBER_ID))
    }

    @Test
    fun videoTapOpensThePlayListAtThatVideo() {
        val target = Members.phoneLogin(rule.server, "5550915")
        val rec = Members.record(rule.server, target.id)
        rec.role = 1
        // Two videos with ids 1 and 2 are given to the target, who is made role 1 so the videos'
        // row shows.
        for (i in 1..2) rec.videos.add(ServerState.Photo().apply { id = i; url = "http://127.0.0.1/v$i.mp4" })
        rule.startApp("5550916")

        Router.navigate("/member/detail", "member_id" to target.id)
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.view }
        val row = waitForValue { page.findViewById<RecyclerView>(R.id.rv_anchor_video)?.takeIf { it.adapter != null } }
        // Scrolling first makes sure the holder for position 1 is bound before the test reads it.
        row.scrollToPosition(1)
        val videos = waitForValue { row.findViewHolderForAdapterPosition(1) }
        // the thumbnail shows at a tappable size, the videos' row scrolled into the screen
        page.findViewById<View>(R.id.sv_container)!!.scrollTo(0, page.findViewById<View>(R.id.cl_anchor_video)!!.top)
        assertShown(videos.itemView.findViewById(R.id.iv_add)!!)
        videos.itemView.findViewById<View>(R.id.iv_add)!!.performClick()

        val list = waitForValue { DefaultNavigator.getTopFragment() as? MemberVideoPlayListFragment }
        val pager = waitForValue { list.view?.findViewById<ViewPager2>(R.id.vp_player) }
        // Both videos are in the pager, and the current item is 1, the second video, which is the
        // one tapped.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals(target.id, list.memberId)
    }

    @Test
    fun chatButtonOpensTheConversationWithTheMember() {
        val target = Members.phoneLogin(rule.server, "5550917")
        val me = Members.phoneLogin(rule.server, "5550918")
        // the conversation is keyed by the loaded member (an earlier test's may still be cached)
        Members.loadMember(me)
        rule.startApp()

        Router.navigate("/member/detail", "member_id" to target.id)
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.takeIf { it.mRelation != null }?.view }
        page.findViewById<View>(R.id.btn_chatup)!!.performClick()

        val chat = waitForValue { DefaultNavigator.getTopFragment() as? ConversationFragment }
        // The conversation id must equal the sorted pair key of the two members' ids.
        assertEquals(AppUtils.makeSortedPairKey(me.id, target.id), chat.conversationId)
    }

    @Test
    fun videoCallButtonCallsTheMemberFromTheWaitingPageOnceTheMemberAllowsCameraAndMicrophone() {
        val target = callFromProfile("5550919", "5550920")
        // answerPermissionScreen returns the permissions that were asked for; they must be exactly
        // LoginSource's, and all are allowed.
        assertEquals(LoginSource.permissions().toList(), answerPermissionScreen(allow = true))

        val waiting = waitForValue { DefaultNavigator.getTopFragment() as? WaitingForLiveFragment }
        // The waiting page is for the member whose profile was tapped.
        assertEquals(target.id, waiting.member?.id)
    }

    @Test
    fun aRefusedPermissionLeavesTheMemberOnTheProfile() {
        callFromProfile("5550922", "5550923")
        answerPermissionScreen(allow = false)

        // After a refusal, the profile stays on top and the server holds no call.
        assertTrue(DefaultNavigator.getTopFragment() is MemberDetailFragment)
        assertTrue(rule.server.state().calls.isEmpty())
    }

    /** The member of [phone], with coins, taps the call button on the profile of the anchor of [anchorPhone]: gives her login. */
    private fun callFromProfile(anchorPhone: String, phone: String): LoginBean {
        val target = Members.phoneLogin(rule.server, anchorPhone)
        Members.record(rule.server, target.id).role = 1
        Members.phoneLogin(rule.server, phone)
        // The caller gets 600 coins, so the call is not held back for lack of coins.
        rule.server.state().members.values.single { it.phone == phone }.coins = 600
        rule.startApp()

        Router.navigate("/member/detail", "member_id" to target.id)
        // The call button is tapped only after mRelation has loaded.
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.takeIf { it.mRelation != null }?.view }
        page.findViewById<View>(R.id.btn_video_call)!!.performClick()
        return target
    }

    @Test
    fun partyButtonEntersTheRoomWhereTheMemberSitsOnAMic() {
        // Picks the first room on the server with status 1 and mode 0; its owner's profile is the
        // one opened.
        val room = rule.server.state().rooms.values.first { it.status == 1 && it.mode == 0 }
        val me = Members.phoneLogin(rule.server, "5550921")
        rule.startApp(grant = true)
        // the room guard lets in only a loaded member
        Members.loadMember(me)

        // The route takes the owner's app id, which Members.appId derives from the server record,
        // not the record's key.
        Router.navigate("/member/detail", "member_id" to Members.appId(rule.server.state().members.getValue(room.owner)))
        val page = waitForValue { (DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.view }
        // The party button is tapped only once it is VISIBLE.
        waitForValue { page.findViewById<View>(R.id.btn_party)?.takeIf { it.visibility == View.VISIBLE } }.performClick()

        val party = waitForValue { DefaultNavigator.getTopFragment() as? NorviTraFragment }
        // The party page must be opened with the room's live_id as its argument.
        assertEquals(room.live_id, party.requireArguments().getInt("live_id"))
    }
}
