package app.party

import request.ApiResponse
import threading.ThreadUtils

/**
 * Answers a body-less request's reply with its success flag, on the main thread.
 */
internal class ActionSuccess(private val callback: ((Boolean) -> Unit)?) : (Boolean, ApiResponse<Void?>) -> Unit {
    override fun invoke(success: Boolean, response: ApiResponse<Void?>) {
        ThreadUtils.runOnMain { callback?.invoke(success) }
    }
}
