/*
 * Logs a member in against the local API server and asks the view model for its user list. The
 * answer is compared with the server's own member state, filtered to online non-anchor members
 * other than the caller.
 */
package live.preview

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.Members
import com.quararo.iwee.live.data.UserListBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The anchor home's list of users: the members online who are no anchors, without the anchor herself. */
@RunWith(RobolectricTestRunner::class)
class LivePreviewViewModelTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun userListShowsTheOtherMembersOnline() {
        val me = Members.phoneLogin(rule.server, "5550901")
        var answer: UserListBean? = null
        LivePreviewViewModel().fetchUserList { ok, list -> if (ok) answer = list }
        // The callback is delivered through the main looper, so the loop idles it and sleeps
        // between tries, giving up after ten seconds; a still-null answer then fails at the !!
        // below.
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val online = rule.server.state().members.values.filter { it.online == 1 && it.role != 1 && it.phone != "5550901" }.map { it.nickname }.sorted()
        assertEquals(online, answer!!.member_list!!.map { it.nickname ?: "" }.sorted())
        assertEquals(false, answer!!.member_list!!.any { it.member_id == me.id })
    }
}
