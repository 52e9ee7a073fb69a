package app.party

import threading.ThreadUtils

/**
 * Answers a failed body-less request with false, on the main thread.
 */
internal class ActionFailure(private val callback: ((Boolean) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ThreadUtils.runOnMain { callback?.invoke(false) }
    }
}
