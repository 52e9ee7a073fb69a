/*
 * Deferred action that reports a thrown anchor limit tips failure as (false, null, null).
 */
package app.live.api

import com.core.common.bean.live.AnchorLimitTips

class AnchorLimitTipsFailureNotifier(
    private val callback: ((Boolean, Int?, AnchorLimitTips?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(false, null, null)
    }
}
