/*
 * Registers paired handlers for a NorviTraMemberBean request on an Async builder. Both share the
 * one four-argument callback, which may be null and then receives nothing.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.Async

internal class LiveMemberAsync(
    private val callback: ((
        success: Boolean,
        data: NorviTraMemberBean?,
        code: Int?,
        message: String?
    ) -> Unit)?
) : Function1<Async.AsyncBuilder<NorviTraMemberBean>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraMemberBean>) {
        asyncBuilder.onSuccess(LiveMemberSuccess(callback))
        asyncBuilder.onFailure(LiveMemberFailure(callback))
    }
}
