/*
 * Passes the success flag straight through to the callback. The response itself is never read, so
 * its code and message are ignored.
 */
package app.party

import request.ApiResponse

internal class VoidResultSuccess (
    private val callback: ((success: Boolean) -> Unit)?
) : Function2<Boolean, ApiResponse<Void?>, Unit> {
    override fun invoke(success: Boolean, response: ApiResponse<Void?>) {
        if (success) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }
}
