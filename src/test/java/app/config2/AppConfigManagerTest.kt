package app.config2

import android.os.Looper
import apiserver.ApiServerRule
import app.storage.StorageManager2
import com.quararo.config.bean.AppConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun moduleConfigComesFromTheServerAndIsCached() {
        var config: AppConfiguration? = null
        AppConfigManager.initializeWith(null) { config = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (config == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(5, config?.video_match_interval_time)
        assertTrue(StorageManager2.notClearCache.getString("pref_key_config_v3_module_config")!!
            .contains("\"video_match_interval_time\":5"))
        assertEquals(5, AppConfigManager.moduleConfigStore.get().video_match_interval_time)
    }
}
