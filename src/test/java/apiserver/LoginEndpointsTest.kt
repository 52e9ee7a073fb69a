package apiserver

import app.util2.AesUtil
import java.io.File
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The server run on its own keeps its members in a state file, so a member signed up through the
 * app's phone login finds the same account after a restart; member numbers travel encrypted, as the
 * app's AesUtil reads them. (The login screens' own jobs: LoginGuideFragmentTest, DeviceAuthApiTest.)
 */
@RunWith(RobolectricTestRunner::class)
class LoginEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun membersLastAcrossServerRunsWithAStateFile() {
        val file = File.createTempFile("api-server", ".json").apply { delete(); deleteOnExit() }
        val signedUp = Members.phoneLogin(restart(file), "5550103")
        val loggedIn = Members.phoneLogin(restart(file), "5550103")
        assertEquals("login", loggedIn.action)
        assertEquals(signedUp.id, loggedIn.id)
        assertTrue(AesUtil.decryptAesToInt(signedUp.id, AesUtil.CryptoKeyType.MEMBER) > 0)
    }

    /** A new server run on the same port; the app's client drops its connections to the old one. */
    private fun restart(file: File): ApiServer {
        ApiServer.stop()
        ApiClient.reset()
        return ApiServer.start(file)
    }
}
