/*
 * Open presenter base whose lifecycle overrides only delegate to the interface defaults, which log
 * each event. Subclasses override these hooks to add behavior. An override should keep calling
 * super to keep the debug log line for that event.
 */
package com.core.common.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class BaseLifeCyclePresenter : IBaseLifeCyclePresenter {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner?) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner?) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner?) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner?) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner?) {
        super.onStop(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner?) {
        super.onDestroy(owner)
    }
}
