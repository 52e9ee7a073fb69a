/*
 * Deferred block that reports a failed duration reward request as false, null; a null callback is
 * skipped.
 */
package app.party

import com.zaldanor.evbero.data.bean.PartyDurationRewardBean

internal class DurationRewardFailureDelay(
    private val callback: ((success: Boolean, data: PartyDurationRewardBean?) -> Unit)?
): Function0<Unit> {

    override fun invoke() {
        callback?.invoke(false, null)
    }

}
