package app.push

import app.push.model.PushData
import app.push2.PushChannel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * The app's Firebase messaging service (in the manifest): Firebase starts it, hands it the
 * device's token and each received message; it passes them on to [PushDispatcher], a message as
 * the JSON of its data, which are a PushMsg's fields.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        PushDispatcher.dispatchServiceCreate(PushChannel.FCM)
    }

    override fun onNewToken(token: String) {
        PushDispatcher.dispatchClientId(PushChannel.FCM, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        PushDispatcher.dispatchReceivedPush(PushChannel.FCM, PushData(JSONObject(message.data as Map<*, *>).toString()))
    }

    override fun onDestroy() {
        PushDispatcher.dispatchServiceDestroy(PushChannel.FCM)
        super.onDestroy()
    }
}
