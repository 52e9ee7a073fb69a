/*
 * Failure path for room requests: it ignores the throwable's details and posts RoomErrorNotifier,
 * which reports (false, null).
 */
package app.live.api

import threading.ThreadUtils

class RoomErrorHandler(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handleError(throwable)
    }

    fun handleError(throwable: Throwable) {
        ThreadUtils.post(action = RoomErrorNotifier(callback))
    }
}
