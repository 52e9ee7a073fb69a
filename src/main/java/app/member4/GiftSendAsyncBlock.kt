/*
 * Wires a gift-send request's AsyncBuilder so that a response goes to GiftSendResponseHandler and
 * a thrown error goes to GiftSendErrorHandler, both sharing one nullable callback.
 */
package app.member4

import request.Async.AsyncBuilder
import com.core.common.bean.member.response.GiftSendResponse

internal class GiftSendAsyncBlock(private val callback : ((Boolean, String? , GiftSendResponse?) -> Unit)?) : Function1<AsyncBuilder<GiftSendResponse>, Unit> {
    
			 override fun invoke(it: AsyncBuilder<GiftSendResponse>) {

        it.onSuccess(
            GiftSendResponseHandler(callback)
        )
        it.onError(
            GiftSendErrorHandler(callback)
        )
    }
}
