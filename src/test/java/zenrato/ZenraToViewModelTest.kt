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

/** The heart match's like page: his like waits for the anchor's (2), and both likes make a match (3). */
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

        // his like (the heart sends relation 2), then hers (the page sends relation 1 for an anchor)
        val page = ZenraToViewModel()
        page.currentMember.value = matched
        page.sendRelation(false)
        waitFor { page.relation.value != null }
        assertEquals(2, page.relation.value)

        page.sendRelation(true)
        waitFor { page.relation.value == 3 }
        assertEquals(3, page.relation.value)
    }
}
