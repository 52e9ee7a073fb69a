/*
 * Fans each push-service event (payload, client id, service create and service destroy) out to
 * every observer in PushManager.observers, in registration order, after logging it. Iterating the
 * CopyOnWriteArrayList walks a snapshot, so observers added or removed during a dispatch do not
 * affect that pass.
 */
package app.push

import app.push.model.PushData
import app.push2.PushChannel

object PushDispatcher {

    private val tag: String = PushDispatcher::class.java.simpleName

    fun dispatchReceivedPush(serviceType: PushChannel, pushData: PushData?) {
        logger.debug(
            tag,
            "dispatchReceivedPush :: serviceType = ${serviceType}, " +
                    "pushData = ${pushData?.content}"
        )
        for (observer in PushManager.observers) {
            // An exception thrown by one observer ends the loop, so the observers after it miss
            // this event.
            observer.onPushReceived(serviceType, pushData)
        }
    }

    fun dispatchClientId(pushServiceType: PushChannel, clientId: String?) {
        logger.debug(
            tag,
            "dispatchClientId :: serviceType = ${pushServiceType}, clientId = $clientId"
        )
        for (observer in PushManager.observers) {
            observer.onClientId(pushServiceType, clientId)
        }
    }

    fun dispatchServiceCreate(serviceType: PushChannel) {
        logger.info(tag, "dispatchServiceCreate :: serviceType = $serviceType")
        for (observer in PushManager.observers) {
            observer.onServiceCreate(serviceType)
        }
    }

    fun dispatchServiceDestroy(serviceType: PushChannel) {
        logger.info(tag, "dispatchServiceDestroy :: serviceType = $serviceType")
        for (observer in PushManager.observers) {
            observer.onServiceDestroy(serviceType)
        }
    }
}
