package app.storage.kv

/**
 * A named key-value store (StorageManager2's defaultCache and notClearCache).
 */
interface KvStore {
    fun putString(key: String, value: String?)
    fun getString(key: String, default: String? = null): String?
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun putInt(key: String, value: Int)
    fun getInt(key: String, default: Int = 0): Int
    fun putLong(key: String, value: Long)
    fun getLong(key: String, default: Long = 0L): Long
    fun putStringSet(key: String, value: Set<String>?)
    fun getStringSet(key: String, default: Set<String>? = null): Set<String>?
    fun remove(key: String)

    fun decodeString(key: String): String? = getString(key)

    /** Stores a value by its type; null removes the key, other types are stored as text. */
    fun put(key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
            else -> putString(key, value.toString())
        }
    }
}
