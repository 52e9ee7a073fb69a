/*
 * Keeps process-wide state in one singleton: a weakly held context, a shared logger and a debug
 * flag that starts as true and can be changed at any time.
 */
package core

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import logging.Logger
import logging.Logger2

/**
 * Core common module utilities
 */
object CoreCommon {
    private var appContext: WeakReference<Context>? = null
    private val logger = Logger2.create("core-common")
    private var debugEnabled: Boolean = true

    val instance: CoreCommon get() = this

    @JvmStatic
    fun setAppContext(context: Context?) {
        // A null context still produces a non-null WeakReference, so getContext returns non-null
        // after any call to this method.
        this.appContext = WeakReference<Context>(context)
        (context?.applicationContext as? Application)?.let { ActivityHolder.register(it) }
    }

    fun getContext(): WeakReference<Context>? {
        return appContext
    }

    val isDebugEnabled: Boolean
        /**
         * The getter is renamed on the JVM to debugEnabled so that it does not clash with the
         * isDebugEnabled() function below.
         */
        @JvmName("debugEnabled") get() = debugEnabled

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    fun getLogger(): Logger = logger

    fun setDebugEnabled(enabled: Boolean) {
        this.debugEnabled = enabled
    }
}
