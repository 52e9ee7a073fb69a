/*
 * Deferred action that reports failure as (false, null), with no error details.
 */
package app.live.api

class RoomErrorNotifier(
    private val callback: ((Boolean, Any?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, null)
    }
}
