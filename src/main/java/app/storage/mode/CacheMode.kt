package app.storage.mode

/**
 * Which library backs StorageManager2's stores.
 */
enum class CacheMode { MMKV, NATIVE }
