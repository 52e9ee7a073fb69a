/*
 * Runs VideoListViewModel against the test server: loadMembers fills memberList and then sets
 * finished, and requestMemberRoom posts a member-and-room pair to roomResult. The first test gives
 * the caller 100 coins on the server and expects a call to be created. The second starts the app
 * for another member without setting any coins, and expects the VIP pay dialog to open and no call
 * to be recorded.
 */
package app.videolist

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.zaldanor.business.pay.api.ui.dialog.PayVipDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video tab's anchor grid: the first page lists the anchors, a card's call button rings at one. */
@RunWith(RobolectricTestRunner::class)
class VideoListViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun anchorCardsLoadAndACardCallsItsAnchor() {
        Members.phoneLogin(rule.server, "5550801")
        // The balance is set directly in the server's state for this member, before any call is
        // requested.
        rule.server.state().members.values.first { it.phone == "5550801" }.coins = 100

        val list = VideoListViewModel()
        list.loadMembers(1)
        waitFor { list.finished.value == true }
        // Both lists are sorted, so the check compares which anchors appear rather than their
        // order. A null nickname on the app side counts as an empty string.
        val anchors = rule.server.state().members.values.filter { it.role == 1 }.map { it.nickname }.sorted()
        assertEquals(anchors, list.memberList.map { it.nickname ?: "" }.sorted())

        val card = list.memberList.first()
        list.requestMemberRoom(card, 0)
        waitFor { list.roomResult.value != null }
        val (member, room) = list.roomResult.value!!
        assertEquals(card.member_id, member.member_id)
        assertEquals(0, room!!.status)
        // The server must have recorded a call under the same live_id that the app received.
        assertTrue(rule.server.state().calls.values.any { it.live_id == room.live_id })
    }

    @Test
    fun aCallWithTooFewCoinsOpensThePayDialog() {
        rule.startApp("5550802")
        val list = VideoListViewModel()
        list.loadMembers(1)
        waitFor { list.finished.value == true }
        list.requestMemberRoom(list.memberList.first(), 0)
        // the server answers 10004, on which the app offers a member who may become VIP the VIP offer
        waitFor { DefaultNavigator.findFragment(PayVipDialog::class.java.name) != null }
        assertNotNull(DefaultNavigator.findFragment(PayVipDialog::class.java.name))
        assertTrue(rule.server.state().calls.isEmpty())
    }
}
