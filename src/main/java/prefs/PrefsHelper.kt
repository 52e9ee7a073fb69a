package prefs

import app.storage.StorageManager2
import app.storage.kv.KvStore
import app.util2.JsonUtils

/**
 * The app's preferences: the default key-value store of StorageManager2, with a few more getters.
 */
class Prefs(private val store: KvStore) : KvStore by store {
    fun getStringWithDefault(key: String, default: String): String = getString(key, default) ?: default

    /** Stores [value] as JSON. */
    fun putObject(key: String, value: Any?) = putString(key, value?.let { JsonUtils.toJson(it) })

    companion object {
        fun get(): Prefs = Prefs(StorageManager2.getDefaultCache())
    }
}

object PrefsHelper {
    fun getInstance(): Prefs = Prefs.get()
    fun instance(): Prefs = Prefs.get()
    fun get(): Prefs = Prefs.get()
    fun getPrefs(): Prefs = Prefs.get()
    fun defaultInstance(): Prefs = Prefs.get()
}
