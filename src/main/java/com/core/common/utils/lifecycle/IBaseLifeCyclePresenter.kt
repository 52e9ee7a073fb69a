/*
 * Lifecycle observer interface whose default methods log each lifecycle event under the
 * implementing class's simple name. The @OnLifecycleEvent annotations mark which event each method
 * handles once the observer is added to an owner's lifecycle. The owner parameter is nullable in
 * every signature and is never read here.
 */
package com.core.common.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import logging.Logger

interface IBaseLifeCyclePresenter : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner?) {
        // this::class resolves to the runtime class, so the logs name the concrete presenter
        // rather than the interface.
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onCreate :: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner?) {
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onStart :: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner?) {
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onResume ::")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner?) {
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onPause ::")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner?) {
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onStop :: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner?) {
        Logger.d(this::class.java.simpleName, "LifecycleOwner__onDestroy ::")
    }
}
