/*
 * Process-wide registry that maps event names to shared WrapLivedata instances. An instance is
 * created the first time its name is requested and is removed from the map once every owner that
 * observed it has been destroyed. InnerWrapLivedata counts observe calls and hooks each owner's
 * lifecycle to decrement that count.
 */
package com.core.common.utils.lifecycle

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import logging.Logger

object LifecycleEventBus {
    val tag: String = "LifecycleEventBus"
    private val liveDataMap: HashMap<String, InnerWrapLivedata<*>> = HashMap()

    @SuppressLint("NewApi")
    fun <T> getEventLiveData(event: String): WrapLivedata<T> {
        var livedata = liveDataMap[event]
        if (livedata == null) {
            livedata = InnerWrapLivedata<Any?>(event)
            liveDataMap.put(event, livedata)
        }
        // The unchecked cast lets any caller read one name as any T, because the stored instance
        // is created as Any?; a type mismatch shows up only when an observer receives a value.
        return livedata as WrapLivedata<T>
    }

    class InnerWrapLivedata<T>(private val eventName: String) : WrapLivedata<T>() {

        private var observerCount = 0

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // The observeInternal paths reach LiveData.observe through super, which skips this
            // override, so each registration is counted once.
            registerObserver(owner)
            super.observe(owner, observer)
        }

        override fun observeInternal(
            ignoreVersion: Boolean,
            owner: LifecycleOwner,
            observer: Observer<in T>
        ) {
            registerObserver(owner)
            super.observeInternal(ignoreVersion, owner, observer)
        }

        private fun registerObserver(owner: LifecycleOwner) {
            // Counts observe calls, not distinct owners. One owner observing twice adds 2, and its
            // two destroy hooks subtract 2. After removal, a later getEventLiveData creates a
            // fresh instance with its version reset.
            observerCount++
            Logger.d(
                tag,
                "observerRemove :: 注册事件:" + eventName + ",observerCount:" + observerCount
            )
            val liveData: InnerWrapLivedata<*> = this
            // Drop the event's live data once every registered owner is destroyed
            owner.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData.observerCount--
                        if (liveData.observerCount == 0) {
                            Logger.d(
                                tag,
                                "observerRemove :: 移除事件:" + liveData.eventName + ",observerCount:" + liveData.observerCount
                            )
                            liveDataMap.remove(liveData.eventName)
                        }
                    }
                })
        }
    }
}
