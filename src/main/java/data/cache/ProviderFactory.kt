/*
 * Wraps a plain function that takes a result callback into a Refreshable, so callers get
 * CachedProvider's store and memory caching without writing a subclass.
 */
package data.cache

import app.storage.kv.KvStore

object ProviderFactory {

    fun <T> create(
        key: String,
        store: KvStore,
        type: Class<T>,
        callProvider: ((success: Boolean, errorMsg: String, data: T?) -> Unit) -> Unit
    ): Refreshable<T> {
        return CallbackProvider(key, store, type, callProvider)
    }

    private class CallbackProvider<T>(
        key: String, store: KvStore, type: Class<T>, val callProvider: (((success: Boolean, errorMsg: String, data: T?) -> Unit) -> Unit)
    ) : CachedProvider<T>(key, store, type) {
        override fun fetchRemote(callback: (success: Boolean, errorMsg: String, data: T?) -> Unit) {
            // refresh's handling runs whenever callProvider invokes the callback it is given.
            callProvider.invoke(callback)
        }
    }
}
