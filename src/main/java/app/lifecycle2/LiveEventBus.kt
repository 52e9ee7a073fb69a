/*
 * Keeps one shared VersionedLiveData per event name, so code that does not know each other can
 * publish and observe through a string key. obtainEvent returns the EventLiveData for that name
 * under a lock on the map, creating it on first use. Each observe call on it counts once and hooks
 * the owner's lifecycle. When the count falls back to zero on ON_DESTROY, the entry is removed
 * from the map, so the next obtainEvent for that name builds a new instance with no stored value.
 */
package app.lifecycle2

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import logging.Logger2
import java.util.HashMap

object LiveEventBus {
    val tag = "LifecycleEventBus"

    /**
     * Every read, insert and removal happens inside synchronized(observers), because obtainEvent
     * may run on any thread.
     */
    private val observers = HashMap<String, EventLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NewApi")
    fun <T> obtainEvent(event: String): VersionedLiveData<T> {
        synchronized(observers) {
            // The cast is unchecked, so two callers that use the same name with different T share
            // one instance.
            var eventLiveData = observers[event] as EventLiveData<T>?
            if (eventLiveData == null) {
                eventLiveData = EventLiveData(event)
                observers[event] = eventLiveData
            }
            return eventLiveData
        }
    }

    class EventLiveData<T>(private var eventName: String) : VersionedLiveData<T>() {

        /**
         * This is raised once per observe call, not once per distinct owner. An owner that
         * observes twice adds two lifecycle hooks and is decremented twice.
         */
        private var observerCount = 0

        override fun observe(value: Boolean, owner: LifecycleOwner, observer: Observer<in T>) {
            // VersionedLiveData routes both observe paths to LiveData.observe through super, which
            // does not dispatch back to these overrides. Each call through here therefore counts
            // exactly once.
            retainOnLifecycle(owner)
            super.observe(value, owner, observer)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            retainOnLifecycle(owner)
            super.observe(owner, observer)
        }

        // 每个生命周期持有者计数一次，全部销毁后移除该事件
        fun retainOnLifecycle(owner: LifecycleOwner) {
            observerCount++
            Logger2.log(tag, "observerRemove :: 注册事件:${eventName},observerCount:${observerCount}")
            val thisEventLiveData = this
            owner.lifecycle.addObserver(
                LifecycleEventObserver { source, event ->
                    onSourceEvent(thisEventLiveData, source, event)
                }
            )
        }

        companion object {
            private fun onSourceEvent(
                thisEventLiveData: EventLiveData<*>,
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    thisEventLiveData.observerCount--
                    if (thisEventLiveData.observerCount == 0) {
                        Logger2.log(tag, "observerRemove :: 移除事件:${thisEventLiveData.eventName},observerCount:${thisEventLiveData.observerCount}")
                        synchronized(observers) {
                            observers.remove(thisEventLiveData.eventName)
                        }
                    }
                }
            }
        }
    }

}
