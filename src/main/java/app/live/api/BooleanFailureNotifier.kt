/*
 * Deferred action that reports a failed response as (false, videoRoom), carrying its error.
 */
package app.live.api

import com.core.common.bean.live.VideoRoom

class BooleanFailureNotifier(
    private val callback: ((Boolean, Any?) -> Unit)?,
    private val videoRoom: VideoRoom
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, videoRoom)
    }
}
