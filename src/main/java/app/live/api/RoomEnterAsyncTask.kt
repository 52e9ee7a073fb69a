/*
 * Wires a VideoRoom request to a (Boolean, Int?, VideoRoom?) callback, registering
 * RoomCodeSuccessHandler for responses and RoomCodeErrorHandler for thrown failures.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom
import request.Async.AsyncBuilder

class RoomEnterAsyncTask(
    private val callback: ((Boolean, Int?, VideoRoom?) -> Unit)?
) : (AsyncBuilder<VideoRoom>) -> Unit {
    override fun invoke(builder: AsyncBuilder<VideoRoom>) {
        runAsync(builder)
    }

    fun runAsync(builder: AsyncBuilder<VideoRoom>) {
        builder.onResponse(RoomCodeSuccessHandler(callback))
        builder.onFailure(RoomCodeErrorHandler(callback))
    }
}
