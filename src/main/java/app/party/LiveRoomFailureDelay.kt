/*
 * Deferred block that reports a thrown room failure as false with no room.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomBean

internal class LiveRoomFailureDelay(
    private val callback: ((Boolean, NorviTraRoomBean?) -> Unit)?
): Function0<Unit> {

    override fun invoke() {
        callback?.invoke(false, null)
    }

}
