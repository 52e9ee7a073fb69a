/*
 * Registers success and failure handlers, both built from the same optional Boolean callback, on
 * an async request builder.
 */
package app.party

import request.Async

internal class BoolAsyncCallback(private val callback: ((Boolean) -> Unit)?) : (Async.AsyncBuilder<Void?>) -> Unit {
    override fun invoke(builder: Async.AsyncBuilder<Void?>) {
        builder.onSuccess(ActionSuccess(callback))
        builder.onError(ActionFailure(callback))
    }
}
