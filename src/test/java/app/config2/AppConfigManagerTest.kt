package app.config2

import apiserver.ApiServerRule
import apiserver.waitFor
import com.zaldanor.MainInitializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    @get:Rule
    val rule = ApiServerRule()

    /** The server's answer here differs from its default, so a value cached by an earlier test can't pass. */
    @Test
    fun theStartUpFetchesTheModuleConfigFromTheServer() {
        rule.server.openRoute("GET", "members/v1/config/static") { mapOf("video_match_interval_time" to 7) }
        MainInitializer().start(RuntimeEnvironment.getApplication())
        waitFor { AppConfigManager.moduleConfigStore.get()?.video_match_interval_time == 7 }
        assertEquals(7, AppConfigManager.moduleConfigStore.get()?.video_match_interval_time)
    }
}
