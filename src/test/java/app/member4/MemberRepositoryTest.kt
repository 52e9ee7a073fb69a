/*
 * Logs in a target member, then a second member, who acts for the queries. It drives
 * MemberRepository against the test server. A relation query is checked before and after following
 * the target. A live status query for one member must list just that member.
 */
package app.member4

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.member.MemberRelationBean
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberRepositoryTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun followShowsInTheRelationQuery() {
        val target = Members.phoneLogin(rule.server, "5550001")
        Members.phoneLogin(rule.server, "5550002")

        // An array slot and a separate answered flag, since waitFor needs to know the callback ran
        // even if it handed back nothing.
        val before = arrayOfNulls<MemberRelationBean>(1)
        var answered = false
        MemberRepository.getRelationWithId(target.id) { before[0] = it; answered = true }
        waitFor { answered }
        // A create_time of 0 stands for no relation; after the follow it must differ.
        assertEquals(0L, before[0]?.create_time)

        val api = ApiClient.create(MemberApi::class.java)
        assertTrue(api.follow(hashMapOf("target_id" to target.id!!)).execute().isSuccess)

        var after: MemberRelationBean? = null
        MemberRepository.getRelationWithId(target.id) { after = it }
        waitFor { after != null }
        assertNotEquals(0L, after?.create_time)
    }

    @Test
    fun anchorStatusListsTheAskedMembers() {
        val target = Members.phoneLogin(rule.server, "5550003")
        Members.phoneLogin(rule.server, "5550004")

        var result: ArrayList<LiveAnchorStatus>? = null
        // Only a successful answer fills result, so a failure makes waitFor run to its 10 s limit
        // before the check fails.
        MemberRepository.getLiveAnchorStatus(listOf(target.id!!)) { ok, data -> if (ok) result = data }
        waitFor { result != null }
        assertEquals(listOf(target.id), result?.map { it.member_id })
    }
}
