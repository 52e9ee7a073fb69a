/*
 * Checks that followMember with true adds the target to the list fetchBlackList returns, and with
 * false removes it, each step waiting on the repository's callback.
 */
package member.data

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.core.common.bean.member.BlackListBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelationRepositoryTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun blockedIds(): List<String?>? {
        var list: BlackListBean? = null
        // answered is a separate flag because the callback may hand back a null bean, which would
        // otherwise look like no answer yet.
        var answered = false
        RelationRepository.fetchBlackList(1) { _, bean -> list = bean; answered = true }
        waitFor { answered }
        return list?.member_list?.map { it.member?.id }
    }

    @Test
    fun blockAndUnblockChangeTheBlockList() {
        val target = Members.phoneLogin(rule.server, "5550011")
        Members.phoneLogin(rule.server, "5550012")

        var blocked: Boolean? = null
        RelationRepository.followMember(target.id, true) { ok, _ -> blocked = ok }
        waitFor { blocked != null }
        assertEquals(true, blocked)
        assertEquals(listOf(target.id), blockedIds())

        var unblocked: Boolean? = null
        RelationRepository.followMember(target.id, false) { ok, _ -> unblocked = ok }
        waitFor { unblocked != null }
        // An empty list, not null, is expected once the only blocked member is released.
        assertEquals(emptyList<String?>(), blockedIds())
    }
}
