/*
 * Wires a two-argument callback into a NorviTraMemberBean request. The bean itself is never passed
 * on, only a success flag and, on some failures, a message.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.Async

internal class LiveMemberNameAsync(
    private val callback: ((
        success: Boolean,
        message: String?
    ) -> Unit)?
) : Function1<Async.AsyncBuilder<NorviTraMemberBean>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraMemberBean>) {
        asyncBuilder.onSuccess(LiveMemberNameSuccess(callback))
        asyncBuilder.onFailure(LiveMemberNameFailure(callback))
    }
}
