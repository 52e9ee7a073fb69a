package zenrato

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

/** The heart match's like page: a like waits for the anchor's (2), and both likes make a match (3). */
@RunWith(RobolectricTestRunner::class)
class ZenraToViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun likeBecomesMutualOnceTheAnchorLikesBack() {
        Members.phoneLogin(rule.server, "5557201")
        var matched: ZenraToMember? = null
        LiveTabRepository.zenraTo(0) { _, _, member -> matched = member }
        waitFor { matched != null }

        val page = ZenraToViewModel()
        page.currentMember.value = matched
        page.sendRelation(true)
        waitFor { page.relation.value != null }
        assertEquals(2, page.relation.value)

        val state = rule.server.state()
        val me = state.members.values.first { it.phone == "5557201" }
        val anchor = state.members.values.first { it.nickname == matched!!.nickname }
        state.follows["${anchor.id}:${me.id}"] = System.currentTimeMillis() / 1000
        page.sendRelation(true)
        waitFor { page.relation.value == 3 }
        assertEquals(3, page.relation.value)
    }
}
