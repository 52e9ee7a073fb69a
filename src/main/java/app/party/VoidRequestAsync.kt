/*
 * Registers handlers for a body-less request whose callback is required, unlike in
 * NullableVoidRequestAsync, and receives (ok, message).
 */
package app.party

import request.Async

class VoidRequestAsync(private val callback: (Boolean, String?) -> Unit) : (Async.AsyncBuilder<Void>) -> Unit {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<Void>) {
        asyncBuilder.onSuccess(VoidRequestSuccess(callback))
        asyncBuilder.onError(VoidRequestError(callback))
    }
}
