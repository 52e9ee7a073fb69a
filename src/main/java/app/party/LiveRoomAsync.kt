/*
 * Registers LiveRoomSuccess and LiveRoomFailure on an Async builder for a NorviTraRoomBean
 * request. Both share one nullable callback that takes a flag and room data.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import request.Async

internal class LiveRoomAsync(private val callback: ((success: Boolean, data: NorviTraRoomBean?) -> Unit)?) :
        Function1<Async.AsyncBuilder<NorviTraRoomBean>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraRoomBean>) {
        asyncBuilder.onSuccess(LiveRoomSuccess(callback))
        asyncBuilder.onFailure(LiveRoomFailure(callback))
    }
}
