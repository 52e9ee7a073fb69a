/*
 * Deferred action that reports success as (true, data), using the response's payload.
 */
package app.live.api

import request.ApiResponse

class BooleanSuccessNotifier(
    private val callback: ((Boolean, Any?) -> Unit)?,
    private val response: ApiResponse<Any>
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(true, response.getData())
    }
}
