/*
 * Runs DeviceAuthApi twice with one ANDROID_ID against the fake server. It expects a register and
 * then a login, both for the same member id. Each round waits for its own answer, so the second
 * request starts only after the first has returned.
 */
package deviceauth

import android.provider.Settings
import apiserver.ApiServerRule
import apiserver.waitFor
import app.common.util.CommonUtils2
import com.core.common.bean.login.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceAuthApiTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun aDeviceRegistersOnceAndThenLogsBackIntoItsMember() {
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val logins = mutableListOf<LoginBean?>()
        repeat(2) { n ->
            DeviceAuthApi().deviceAuth({ ok, bean -> if (ok) logins.add(bean) }, null)
            waitFor { logins.size > n }
        }

        assertEquals(listOf("register", "login"), logins.map { it?.action })
        assertEquals(logins[0]?.id, logins[1]?.id)
    }
}
