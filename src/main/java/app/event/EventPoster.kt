/*
 * Routes event posting, sticky posting, sticky removal and subscriber registration through the
 * shared default EventBus, logging each call. Events that don't extend BaseEvent are reported as
 * errors but still handled, while null subscribers are ignored and registration state is checked
 * before registering or unregistering.
 */
package app.event

import com.core.common.event.BaseEvent
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * <p>事件总线的帮助类</p>
 */
internal object EventPoster {
    private val logTag: String = EventPoster::class.java.simpleName

    /**
     * 发送指定事件
     */
    @JvmStatic
    fun post(event: Any) {
        // The BaseEvent check only logs; the event is posted either way.
        val eventBaseModel = event is BaseEvent
        if (!eventBaseModel) {
            Logger2.error(logTag,"post :: event = " + "发送的事件需要继承EventBaseModel基类")
        }
        val eventBus = getEventBus()
        eventBus.post(event)
        Logger2.info(logTag,"post :: event = $event")
    }

    /**
     * 发送指定事件，并设置为粘滞事件
     */
    @JvmStatic
    fun postSticky(event: Any) {
        val eventBaseModel = event is BaseEvent
        if (!eventBaseModel) {
            Logger2.error(logTag,"post :: event = " + "发送的事件需要继承EventBaseModel基类")
        }
        val eventBus = getEventBus()
        // EventBus keeps this as the latest sticky event of its class, so subscribers registered
        // later still receive it.
        eventBus.postSticky(event)
        Logger2.info(logTag,"post sticky:: event = $event")
    }

    /**
     * 注册事件领取者
     */
    @JvmStatic
    fun register(subscriber: Any?) {
        Logger2.info(logTag,"register :: subscriber = $subscriber")
        if (subscriber == null) {
            return
        }
        val eventBus = getEventBus()
        // Skipping already registered subscribers matters because EventBus throws when the same
        // subscriber registers twice.
        if (!eventBus.isRegistered(subscriber)) {
            val eventBus = getEventBus()
            eventBus.register(subscriber)
        }
    }

    /**
     * 去除粘滞事件
     */
    @JvmStatic
    fun removeSticky(event: Any) {
        val eventBaseModel = event is BaseEvent
        if (!eventBaseModel) {
            Logger2.error(logTag,"post :: event = " + "事件需要继承EventBaseModel基类")
        }
        val eventBus = getEventBus()
        eventBus.removeStickyEvent(event)
        Logger2.info(logTag,"remove sticky :: event = $event")
    }

    /**
     * 去除事件领取者
     */
    @JvmStatic
    fun unregister(subscriber: Any?) {
        Logger2.info(logTag,"unregister :: subscriber = $subscriber")
        if (subscriber == null) {
            return
        }
        val eventBus = getEventBus()
        if (eventBus.isRegistered(subscriber)) {
            val eventBus = getEventBus()
            eventBus.unregister(subscriber)
        }
    }

    /**
     * All methods share this process-wide default bus; subscribers on any other EventBus instance
     * receive none of these events.
     */
    fun getEventBus(): EventBus {
        return EventBus.getDefault()
    }
}
