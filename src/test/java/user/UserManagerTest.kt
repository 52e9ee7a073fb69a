package user

import app.storage.config.CacheConfig
import com.core.common.bean.member.Member
import com.core.member.event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    @Test
    fun loginSurvivesRestartAndLogoutEventClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        CacheConfig.initialize(app) {}
        assertFalse(UserManager.isLoggedIn())

        UserManager.getInstance().saveMember(Member().apply { id = "7"; member_id = "m7"; token = "tk"; nickname = "Ann" })

        CacheConfig.initialize(app) {}
        assertTrue(UserManager.isLoggedIn())
        assertEquals("tk", UserManager.getToken())
        assertEquals("7", UserManager.getUserId())
        assertEquals("Ann", UserManager.getInstance().currentMember.nickname)

        EventBus.getDefault().post(LogoutEvent())
        assertFalse(UserManager.isLoggedIn())
        assertEquals(null, UserManager.instance.getMember().nickname)
    }
}
