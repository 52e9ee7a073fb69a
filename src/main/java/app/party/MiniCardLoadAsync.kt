/*
 * Wires a mini card request's builder so a reply goes to MiniCardLoadSuccess and a thrown error
 * goes to MiniCardLoadError, with both sharing the same optional callback.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import request.Async

class MiniCardLoadAsync(
    private val callback: ((Boolean, NorviTraRoomMiniCardInfo?) -> Unit)?
) : (Async.AsyncBuilder<NorviTraRoomMiniCardInfo>) -> Unit {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraRoomMiniCardInfo>) {
        asyncBuilder.onSuccess(MiniCardLoadSuccess(callback))
        asyncBuilder.onError(MiniCardLoadError(callback))
    }
}
