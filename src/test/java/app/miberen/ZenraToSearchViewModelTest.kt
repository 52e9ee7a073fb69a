/*
 * Logs a member in and has ZenraToSearchViewModel request a match. The test waits until either a
 * member is selected or unreadCount gets a value, so a failed match ends the wait early. The
 * selected member must be a seeded member with role 1.
 */
package app.miberen

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart-match search: a match request finds an anchor who is free. */
@RunWith(RobolectricTestRunner::class)
class ZenraToSearchViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun matchRequestSelectsAnAnchor() {
        Members.phoneLogin(rule.server, "5550701")
        val search = ZenraToSearchViewModel()
        search.requestZenraTo(0)
        waitFor { search.selectedMember.value != null || search.unreadCount.value != null }
        val anchor = search.selectedMember.value
        assertNotNull(anchor)
        assertEquals(anchor!!.target_id, anchor.target_uid)
        // The seeded member is found by the match's nickname, and the check is on its role.
        val seeded = rule.server.state().members.values.first { it.nickname == anchor.nickname }
        assertEquals(1, seeded.role)
    }
}
