package data

import app.config.PayConfigApi
import network.ApiClient
import threading.ThreadUtils

/** Sends the reason to the server (v1/feedback/submit); whether it took it reaches the callback on the main thread. */
class FeedbackRepositoryImpl : FeedbackRepository {
    override fun submitFeedback(categoryId: Int?, callback: (Boolean) -> Unit) {
        ApiClient.create(PayConfigApi::class.java).submitPayFeedback(categoryId).execute {
            onSuccess { success, _ -> ThreadUtils.post { callback(success) } }
            onError { ThreadUtils.post { callback(false) } }
        }
    }
}
