/*
 * Wires one nullable callback into an Async builder for a PartyDurationRewardBean request: success
 * goes to EvbeRoApi.DurationRewardSuccessHandler, and any thrown failure goes to
 * DurationRewardFailure.
 */
package app.party

import com.zaldanor.evbero.data.bean.PartyDurationRewardBean
import request.Async

internal class DurationRewardAsync(
    private val callback: ((success: Boolean, data: PartyDurationRewardBean?) -> Unit)?
) : Function1<Async.AsyncBuilder<PartyDurationRewardBean>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<PartyDurationRewardBean>) {
        asyncBuilder.onSuccess(
            EvbeRoApi.DurationRewardSuccessHandler(callback)
        )
        asyncBuilder.onFailure(
            DurationRewardFailure(callback)
        )
    }
}
