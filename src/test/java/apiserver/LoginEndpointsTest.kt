package apiserver

import account.RegisterApi
import app.login3.AuthApi
import app.util2.AesUtil
import com.core.common.bean.login.request.DeviceAuthRequest
import deviceauth.ArouterNavigator
import gift.member3.MemberApi
import java.io.File
import user.UserManager
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone login through the app's AuthApi against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginEndpointsTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun phoneCodeSignsUpOnceAndLogsInTheSameMemberLater() {
        val first = Members.phoneLogin(rule.server, "5550101")
        val again = Members.phoneLogin(rule.server, "5550101")
        assertEquals("register", first.action)
        assertEquals("login", again.action)
        assertEquals(first.id, again.id)
        assertNotEquals(first.token, again.token)
        // the member number travels encrypted, as the app's AesUtil reads it
        assertFalse(first.id!!.all { it.isDigit() })
        assertTrue(AesUtil.decryptAesToInt(first.id, AesUtil.CryptoKeyType.MEMBER) > 0)
        // the token is what later calls carry: the member's own profile comes back
        val me = ApiClient.create(MemberApi::class.java).fetchMember(null)!!.execute().body()!!
        assertEquals(first.id, me.id)
    }

    @Test
    fun guestLoginByDeviceFindsTheSameMemberAgain() {
        val api = ApiClient.create(ArouterNavigator::class.java)
        assertEquals("on", api.deviceAuthSwitch().execute().body()!!.data!!.device_auth_switch)
        val first = api.deviceAuth(DeviceAuthRequest("android-1", 1L, "n")).execute().body()!!.data!!
        val again = api.deviceAuth(DeviceAuthRequest("android-1", 2L, "n")).execute().body()!!.data!!
        val other = api.deviceAuth(DeviceAuthRequest("android-2", 1L, "n")).execute().body()!!.data!!
        assertEquals(true, first.visitor_account)
        assertEquals(first.id, again.id)
        assertNotEquals(first.id, other.id)
    }

    @Test
    fun registerGivesTheNewMemberItsProfile() {
        val signedUp = Members.phoneLogin(rule.server, "5550104")
        UserManager.setToken(null)
        val member = ApiClient.create(RegisterApi::class.java)
            .register(signedUp.auth_id!!, 1, "Nina", 24, "2001-02-03", "5550104").execute().data!!
        assertEquals(signedUp.id, member.id)
        Members.actAs(signedUp)
        val me = ApiClient.create(MemberApi::class.java).fetchMember(null)!!.execute().body()!!
        assertEquals("Nina", me.nickname)
        assertEquals(1, me.sex)
    }

    @Test
    fun membersLastAcrossServerRunsWithAStateFile() {
        val file = File.createTempFile("api-server", ".json").apply { delete(); deleteOnExit() }
        val signedUp = Members.phoneLogin(restart(file), "5550103")
        val loggedIn = Members.phoneLogin(restart(file), "5550103")
        assertEquals("login", loggedIn.action)
        assertEquals(signedUp.id, loggedIn.id)
    }

    /** A new server run on the same port; the app's client drops its connections to the old one. */
    private fun restart(file: File): ApiServer {
        ApiServer.stop()
        ApiClient.reset()
        return ApiServer.start(file)
    }

    @Test
    fun wrongCodeAndMissingTokenAreRefused() {
        val api = ApiClient.create(AuthApi::class.java)
        api.sendCaptcha("0", "sign", "5550102", "1", "US", "login").execute()
        val wrong = rule.server.state().captchas["5550102"] + "9"
        assertFalse(api.phoneAuth("5550102", wrong, "login").execute().isSuccess)
        assertEquals(401, ApiClient.create(MemberApi::class.java).fetchMember(null)!!.execute().code())
    }
}
