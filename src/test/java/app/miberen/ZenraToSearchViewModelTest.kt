package app.miberen

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The heart-match search: a match request finds an anchor who is free. */
@RunWith(RobolectricTestRunner::class)
class ZenraToSearchViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun matchRequestSelectsAnAnchor() {
        Members.phoneLogin(rule.server, "5550701")
        val search = ZenraToSearchViewModel()
        search.requestZenraTo(0)
        waitFor { search.selectedMember.value != null || search.unreadCount.value != null }
        val anchor = search.selectedMember.value
        assertNotNull(anchor)
        assertEquals(anchor!!.target_id, anchor.target_uid)
        val seeded = rule.server.state().members.values.first { it.nickname == anchor.nickname }
        assertEquals(1, seeded.role)
    }
}
