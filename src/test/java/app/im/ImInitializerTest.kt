package app.im

import apiserver.ApiServerRule
import apiserver.Members
import app.im2.ImManager
import app.im2.state.ImConnectionState
import core.CoreCommon
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A signed-in member's IM connection: login() starts the keep-alive sync, which connects; logout() signs out. */
@RunWith(RobolectricTestRunner::class)
class ImInitializerTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun loginConnectsThroughTheSyncAndLogoutSignsOut() {
        CoreCommon.setAppContext(RuntimeEnvironment.getApplication())
        Members.phoneLogin(rule.server, "5550301")
        ImInitializer.initialize(RuntimeEnvironment.getApplication())
        ImInitializer.login()
        val deadline = System.currentTimeMillis() + 10_000
        while (ImManager.getStatus() != ImConnectionState.LOGINED && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(ImConnectionState.LOGINED, ImManager.getStatus())

        ImInitializer.logout(RuntimeEnvironment.getApplication())
        assertEquals(ImConnectionState.SIGN_OUT, ImManager.getStatus())
    }
}
