/*
 * Picks the backing store for two named key-value caches, once, at startup. Until initialize runs,
 * both caches are NamedKvStore wrappers with a null backend. initialize records the context, then
 * reads the mode from CacheConfig and replaces both with MMKV-backed or native stores. Code that
 * read a cache before initialize keeps the old wrapper object, because the properties are
 * reassigned rather than updated in place.
 */
package app.storage

import android.content.Context
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import app.storage.config.CacheConfig
import app.storage.mode.CacheMode
import app.storage.kv.KvStore
import app.storage.kv.MmkvStore
import app.storage.kv.NamedKvStore
import app.storage.kv.NativeKvStore
import logging.Logger2

object StorageManager2 {
    private val TAG = StorageManager2::class.java.simpleName

    /**
     * Only a weak reference is held, so the context may already be gone by the time a store is
     * built.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * The JvmName stops the property getter from clashing on the JVM with the explicit
     * getDefaultCache below.
     */
    @get:JvmName("defaultCache")
    var defaultCache: KvStore = NamedKvStore("yidui", null)
    @get:JvmName("notClearCache")
    var notClearCache: KvStore = NamedKvStore("yidui_not_clear", null)

    @JvmStatic
    fun getDefaultCache(): KvStore = defaultCache

    @JvmStatic
    fun getNotClearCache(): KvStore = notClearCache

    fun initialize(context: Context) {
        Logger2.d(TAG, "initialize()")

        contextRef = WeakReference(context)

        Logger2.i(TAG, "initialize :: mode = ${CacheConfig.config.mode}")
        if (CacheConfig.config.mode == CacheMode.MMKV) {
            initializeMmkv()
        } else {
            initializeNative()
        }
    }

    private fun initializeMmkv() {
        Logger2.d(TAG, "initializeMmkv()")

        initMmkvLibrary()

        // The MMKV library must be initialized before any MmkvStore is created, so this follows
        // initMmkvLibrary.
        defaultCache = NamedKvStore("yidui", MmkvStore("yidui"))
        notClearCache = NamedKvStore("yidui_not_clear", MmkvStore("yidui_not_clear"))
    }

    private fun initializeNative() {
        Logger2.d(TAG, "initializeNative()")

        // If the context has been collected, both caches keep their current stores.
        val context = getContext() ?: return
        defaultCache = NamedKvStore("yidui", NativeKvStore("yidui", context))
        notClearCache = NamedKvStore("yidui_not_clear", NativeKvStore("yidui_not_clear", context))
    }

    //MMKV 库初始化
    private fun initMmkvLibrary() {
        Logger2.d(TAG, "mmkvInit()")

        MMKV.initialize(getContext())
    }

    private fun getContext(): Context? {
        return contextRef?.get()
    }
}
