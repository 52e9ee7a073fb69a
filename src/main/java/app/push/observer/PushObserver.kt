package app.push.observer

import app.push.model.PushData
import app.push2.PushChannel

/** Receives what the push service delivers: pushes, the client id, and the service's start and end. */
interface PushObserver {
    fun onPushReceived(serviceType: PushChannel, pushData: PushData?) {}

    fun onClientId(serviceType: PushChannel, clientId: String?) {}

    fun onServiceCreate(serviceType: PushChannel) {}

    fun onServiceDestroy(serviceType: PushChannel) {}
}
