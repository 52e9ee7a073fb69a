/*
 * A member with 100 coins asks LiveTabRepository for a heart match. The matched member is handed
 * to ZenraToInviteViewModel, which sends the mutual like. inviteResult then carries the invited
 * member and the room. On the server, that room's call must be ringing, with status 0, at a callee
 * who has the match's nickname.
 */
package app.live.cam

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import app.zenrato.LiveTabRepository
import com.quararo.iwee.live.data.ZenraToMember
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart match's mutual-like page: its video call button rings at the matched anchor. */
@RunWith(RobolectricTestRunner::class)
class ZenraToInviteViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun videoCallRingsAtTheMatchedAnchor() {
        Members.phoneLogin(rule.server, "5557101")
        // The coins are set directly on the server's state before the match is requested.
        rule.server.state().members.values.first { it.phone == "5557101" }.coins = 100
        var matched: ZenraToMember? = null
        LiveTabRepository.zenraTo(0) { _, _, member -> matched = member }
        waitFor { matched != null }

        val invite = ZenraToInviteViewModel()
        invite.camMember = matched
        invite.sendMutualLike()
        waitFor { invite.inviteResult.value != null }
        val (member, room) = invite.inviteResult.value!!
        // The invited member must be the one the match named.
        assertEquals(matched!!.target_id, member.member_id)
        val call = rule.server.state().calls.getValue(room!!.live_id)
        assertEquals(0, call.status)
        assertEquals(matched!!.nickname, rule.server.state().members[call.callee]!!.nickname)
    }
}
