package member.data

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import com.core.common.bean.member.BlackListBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RelationRepositoryTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun blockedIds(): List<String?>? {
        var list: BlackListBean? = null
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
        assertEquals(emptyList<String?>(), blockedIds())
    }
}
