/*
 * For each CacheMode, writes to both stores, runs CacheConfig.initialize again as a fresh start
 * would, and reads the values back. The stored string includes the mode's name, so a value left
 * over from the previous mode's pass cannot satisfy the next pass's check.
 */
package app.storage

import app.storage.config.CacheConfig
import app.storage.mode.CacheMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageManager2Test {

    @Test
    fun storesKeepValuesAcrossStartsInBothModes() {
        val app = RuntimeEnvironment.getApplication()
        for (mode in CacheMode.values()) {
            CacheConfig.initialize(app) { it.setCacheMode(mode) }
            StorageManager2.defaultCache.put("gift_res_url", "u-$mode")
            StorageManager2.notClearCache.put("count", 7)

            CacheConfig.initialize(app) { it.setCacheMode(mode) }
            assertEquals("u-$mode", StorageManager2.getDefaultCache().getString("gift_res_url"))
            assertEquals(7, StorageManager2.getNotClearCache().getInt("count"))
        }
    }
}
