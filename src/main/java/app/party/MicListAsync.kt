/*
 * Registers MicListSuccess and MicListFailure on an Async builder for a request mic list. Unlike
 * the member and room wirings, neither handler defers the callback through ThreadUtils.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import request.Async

internal class MicListAsync(private val callback: ((success: Boolean, data: NorviTraRequestMicListBean?) -> Unit)?) :
    Function1<Async.AsyncBuilder<NorviTraRequestMicListBean>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<NorviTraRequestMicListBean>) {
        asyncBuilder.onSuccess(MicListSuccess(callback))
        asyncBuilder.onFailure(MicListFailure(callback))
    }
}
