/*
 * Deferred action that reports a thrown online duration failure as (false, null, null).
 */
package app.live.api

import com.core.common.bean.live.OnlineDurationBean

class OnlineDurationErrorNotifier(
    private val callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, null, null)
    }
}
