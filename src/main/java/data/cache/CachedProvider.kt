/*
 * Keeps one value of type T both in memory and as JSON in a key-value store under key, with the
 * remote fetch left to subclasses through fetchRemote. refresh asks fetchRemote for data, saves
 * and caches a non-null result, and otherwise hands its callback whatever is already in memory.
 * get serves the memory value and reads and parses the stored JSON only while nothing is held in
 * memory.
 */
package data.cache

import logging.LoggerProvider as ConfigLogger
import app.util2.JsonUtils
import java.lang.reflect.Type
import app.storage.kv.KvStore

abstract class CachedProvider<T>(
    private val key: String,
    private val store: KvStore,
    private val type: Type
) : Refreshable<T> {

    private val logTag = javaClass.simpleName + "($key)"

    // cached in memory
    private var cachedValue: T? = null

    abstract fun fetchRemote(callback: (success: Boolean, errorMsg: String, data: T?) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun refresh(callback: ((T) -> Unit)?) {
        fetchRemote { success, errorMsg, data ->
            if (success) {
                if (data != null) {
                    val jsonValue = JsonUtils.toJson(data)
                    store.putString(key, jsonValue)
                    ConfigLogger.logger.v(logTag, "refresh :: success : saved to $key, value = $jsonValue")
                    // The callback runs before cachedValue is updated, so a get inside it returns
                    // the previous memory value, or reloads the just-saved JSON if memory was
                    // empty.
                    callback?.invoke(data)

                    // cache in memory
                    cachedValue = data
                } else {
                    ConfigLogger.logger.w(logTag, "refresh :: success : data is null, using cache(available=${cachedValue != null})")
                    callback?.invoke(cachedValue as T)
                }
            } else {
                ConfigLogger.logger.e(logTag, "refresh :: failed, using cache(available=${cachedValue != null}) : error = $errorMsg")
                callback?.invoke(cachedValue as T)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        if (cachedValue == null) {
            ConfigLogger.logger.i(logTag, "get :: invalidate from storage")
            // The store is read only while the memory value is null, so after one successful read
            // later calls skip it.
            cachedValue = JsonUtils.fromJsonType(store.getString(key), type)
        }
        return cachedValue as T
    }
}
