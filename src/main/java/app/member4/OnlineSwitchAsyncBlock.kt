/*
 * Registers OnlineSwitchResponseHandler for responses and OnlineSwitchErrorHandler for thrown
 * errors on an online-switch request's AsyncBuilder, giving both the same non-null callback.
 */
package app.member4

import request.Async.AsyncBuilder
import com.core.common.bean.member.response.OnlineSwitchBean

internal class OnlineSwitchAsyncBlock(private val callback : (Boolean, OnlineSwitchBean?) -> Unit) : Function1<AsyncBuilder<OnlineSwitchBean>, Unit> {
    
 override fun invoke(it: AsyncBuilder<OnlineSwitchBean>) {

        it.onSuccess(
            OnlineSwitchResponseHandler(callback)
        )

        it.onError(
            OnlineSwitchErrorHandler(callback)
        )
    }
}
