/*
 * Wraps an optional backing store under a name, and every call goes to that store when one was
 * given. The default put and decodeString of KvStore route through these overrides too. With no
 * store, each write is a no-op.
 */
package app.storage.kv

/**
 * A store under its name; before StorageManager2.initialize it has no backing store, writes are
 * dropped and reads give the defaults.
 */
class NamedKvStore(val name: String, private val store: KvStore?) : KvStore {
    override fun putString(key: String, value: String?) { store?.putString(key, value) }
    /**
     * The default also comes back when the backing store itself returns null for this key, not
     * only when there is no store.
     */
    override fun getString(key: String, default: String?) = store?.getString(key, default) ?: default
    override fun putBoolean(key: String, value: Boolean) { store?.putBoolean(key, value) }
    override fun getBoolean(key: String, default: Boolean) = store?.getBoolean(key, default) ?: default
    override fun putInt(key: String, value: Int) { store?.putInt(key, value) }
    override fun getInt(key: String, default: Int) = store?.getInt(key, default) ?: default
    override fun putLong(key: String, value: Long) { store?.putLong(key, value) }
    override fun getLong(key: String, default: Long) = store?.getLong(key, default) ?: default
    override fun putStringSet(key: String, value: Set<String>?) { store?.putStringSet(key, value) }
    override fun getStringSet(key: String, default: Set<String>?) = store?.getStringSet(key, default) ?: default
    override fun remove(key: String) { store?.remove(key) }
}
