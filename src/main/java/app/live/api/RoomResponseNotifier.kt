/*
 * Deferred action that passes the success flag to the callback; both branches send null as the
 * second argument.
 */
package app.live.api

class RoomResponseNotifier(
    private val success: Boolean,
    private val callback: ((Boolean, Any?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (success) {
            callback?.invoke(true, null)
        } else {
            callback?.invoke(false, null)
        }
    }
}
