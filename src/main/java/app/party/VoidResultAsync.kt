/*
 * Wires a flag-only callback into a request with a Void? body, so only success or failure is
 * reported.
 */
package app.party

import request.Async

internal class VoidResultAsync(private val callback: ((success: Boolean) -> Unit)?) :
        Function1<Async.AsyncBuilder<Void?>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<Void?>) {
        asyncBuilder.onSuccess(VoidResultSuccess(callback))
        asyncBuilder.onFailure(VoidResultFailure(callback))
    }
}
