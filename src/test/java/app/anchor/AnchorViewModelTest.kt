package app.anchor

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnchorViewModelTest {

    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun anAnchorSetsHerVideoPrice() {
        val anchor = rule.server.state().members.values.first { it.role == 1 }
        anchor.phone = "5550721"
        Members.phoneLogin(rule.server, "5550721")
        val model = AnchorViewModel()
        model.setVideoCost(MemberSetVideoCostRequest(60))
        waitFor { model.videoCost.value != null }
        assertEquals(60, model.videoCost.value)
        assertEquals(60, anchor.video_cost)
    }
}
