package app.storage

import app.storage.mode.CacheMode

/**
 * Storage settings that the app sets before StorageManager2 starts.
 */
class StorageConfig {
    var mode: CacheMode = CacheMode.MMKV

    fun setCacheMode(mode: CacheMode) {
        this.mode = mode
    }
}
