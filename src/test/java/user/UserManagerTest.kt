/*
 * Checks UserManager's persistence and its reaction to LogoutEvent on the EventBus. The first test
 * runs CacheConfig.initialize again to stand for a restart, so the saved member must come back
 * from storage; the second posts a logout while a member refresh is in flight and expects the
 * logout to hold once the refresh answers.
 */
package user

import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitFor
import app.storage.config.CacheConfig
import com.core.common.bean.member.Member
import com.core.member.event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun loginSurvivesRestartAndLogoutEventClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        CacheConfig.initialize(app) {}
        assertFalse(UserManager.isLoggedIn())

        UserManager.getInstance().saveMember(Member().apply { id = "7"; member_id = "m7"; token = "tk"; nickname = "Ann" })

        // A second initialize over the same application reloads state as a fresh start would.
        CacheConfig.initialize(app) {}
        assertTrue(UserManager.isLoggedIn())
        assertEquals("tk", UserManager.getToken())
        assertEquals("7", UserManager.getUserId())
        assertEquals("Ann", UserManager.getInstance().currentMember.nickname)

        EventBus.getDefault().post(LogoutEvent())
        assertFalse(UserManager.isLoggedIn())
        assertEquals(null, UserManager.instance.getMember().nickname)
    }

    @Test
    fun aLogoutWhileTheMemberReloadsIsKept() {
        Members.phoneLogin(rule.server, "5550161")
        var answered = false
        UserManager.getInstance().refreshMember { _, _ -> answered = true }
        // The logout is posted before the refresh callback runs, so a refresh that wrote back its
        // member would undo it.
        EventBus.getDefault().post(LogoutEvent())
        waitFor { answered }

        assertEquals(null, UserManager.getUserId())
        assertEquals(null, UserManager.getInstance().currentMember.id)
    }
}
