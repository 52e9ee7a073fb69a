/*
 * Leaves the request builder untouched and registers no success or error handler.
 */
package app.live.api

import request.Async

object NoOpAsyncBlockC : Function1<Async.AsyncBuilder<Any>, Unit> {
    override fun invoke(builder: Async.AsyncBuilder<Any>) {
        // 不设置任何回调
    }
}
