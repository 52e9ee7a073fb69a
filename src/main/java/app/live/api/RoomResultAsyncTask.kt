/*
 * Wires a VideoRoom request to a (Boolean, Any?) callback through RoomResponseHandler and
 * RoomErrorHandler, so callers learn only success or failure, never room data.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom
import request.Async.AsyncBuilder

class RoomResultAsyncTask(
    private val callback: ((Boolean, Any?) -> Unit)?
) : (AsyncBuilder<VideoRoom>) -> Unit {
    override fun invoke(builder: AsyncBuilder<VideoRoom>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<VideoRoom>) {
        builder.onResponse(RoomResponseHandler(callback))
        builder.onFailure(RoomErrorHandler(callback))
    }
}
