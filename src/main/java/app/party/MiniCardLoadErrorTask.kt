/*
 * Reports a failed mini card load as (false, null); a null callback makes it a no-op.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo

class MiniCardLoadErrorTask(
    private val callback: ((Boolean, NorviTraRoomMiniCardInfo?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, null)
    }
}
