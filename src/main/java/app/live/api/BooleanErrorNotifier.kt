/*
 * Deferred action that reports a thrown failure as (false, videoRoom), carrying its error text.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom

class BooleanErrorNotifier(
    private val callback: ((Boolean, Any?) -> Unit)?,
    private val videoRoom: VideoRoom
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, videoRoom)
    }
}
