/*
 * Backs KvStore with a private SharedPreferences file opened once by name, so two stores of one
 * name share the file. Each write opens its own editor and applies it. The value is visible to
 * reads at once, while the disk write happens in the background.
 */
package app.storage.kv

import android.content.Context
import android.content.SharedPreferences

/**
 * A store in the platform's SharedPreferences file of this name.
 */
class NativeKvStore(name: String, context: Context) : KvStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun putString(key: String, value: String?) { prefs.edit().putString(key, value).apply() }
    override fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    override fun putBoolean(key: String, value: Boolean) { prefs.edit().putBoolean(key, value).apply() }
    /**
     * Reading a key with a type other than the one it was written with throws ClassCastException
     * rather than returning the default.
     */
    override fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
    override fun putInt(key: String, value: Int) { prefs.edit().putInt(key, value).apply() }
    override fun getInt(key: String, default: Int) = prefs.getInt(key, default)
    override fun putLong(key: String, value: Long) { prefs.edit().putLong(key, value).apply() }
    override fun getLong(key: String, default: Long) = prefs.getLong(key, default)
    override fun putStringSet(key: String, value: Set<String>?) { prefs.edit().putStringSet(key, value).apply() }
    override fun getStringSet(key: String, default: Set<String>?): Set<String>? = prefs.getStringSet(key, default)
    override fun remove(key: String) { prefs.edit().remove(key).apply() }
}
