package app.storage.config

import android.content.Context
import app.storage.StorageConfig
import app.storage.StorageManager2

/**
 * Holds the storage settings; initialize applies the app's settings and starts StorageManager2.
 */
object CacheConfig {
    var config: StorageConfig = StorageConfig()

    fun initialize(context: Context, init: (StorageConfig) -> Unit) {
        init(config)
        StorageManager2.initialize(context)
    }
}
