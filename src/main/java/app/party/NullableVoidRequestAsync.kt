/*
 * Registers success and error handlers for a request with no response body, sharing one optional
 * callback that receives (ok, message).
 */
package app.party

import request.Async

class NullableVoidRequestAsync(private val callback: ((Boolean, String?) -> Unit)?) : (Async.AsyncBuilder<Void?>) -> Unit {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<Void?>) {
        asyncBuilder.onSuccess(NullableVoidRequestSuccess(callback))
        asyncBuilder.onError(NullableVoidRequestError(callback))
    }
}
