/*
 * Backs KvStore with MMKV. The constructor opens the instance for this id once, and every read and
 * write goes straight to it through MMKV's encode and decode calls. Values persist per id, and two
 * stores built with the same id share their data.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

/**
 * A store in the MMKV instance of this id (MMKV.initialize must have run).
 */
class MmkvStore(id: String) : KvStore {
    private val mmkv: MMKV = MMKV.mmkvWithID(id)

    override fun putString(key: String, value: String?) { mmkv.encode(key, value) }
    /**
     * Reads give the passed default when the key has never been stored.
     */
    override fun getString(key: String, default: String?): String? = mmkv.decodeString(key, default)
    override fun putBoolean(key: String, value: Boolean) { mmkv.encode(key, value) }
    override fun getBoolean(key: String, default: Boolean) = mmkv.decodeBool(key, default)
    override fun putInt(key: String, value: Int) { mmkv.encode(key, value) }
    override fun getInt(key: String, default: Int) = mmkv.decodeInt(key, default)
    override fun putLong(key: String, value: Long) { mmkv.encode(key, value) }
    override fun getLong(key: String, default: Long) = mmkv.decodeLong(key, default)
    override fun putStringSet(key: String, value: Set<String>?) { mmkv.encode(key, value) }
    override fun getStringSet(key: String, default: Set<String>?): Set<String>? = mmkv.decodeStringSet(key, default)
    override fun remove(key: String) { mmkv.removeValueForKey(key) }
}
