/*
 * Registers StringResponseHandler and StringErrorHandler on a string-returning request's
 * AsyncBuilder, and gives both the same callback.
 */
package app.member4

import request.Async.AsyncBuilder

internal class StringAsyncBlock(private val callback: (Boolean, String?) -> Unit) : Function1<AsyncBuilder<String>, Unit> {
    
			 override fun invoke(it: AsyncBuilder<String>) {

        it.onSuccess(
            StringResponseHandler(callback)
        )

        it.onError(
            StringErrorHandler(callback)
        )
    }
}
