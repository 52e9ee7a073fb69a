/*
 * Registers SignDataSuccessHandler for responses and SignDataErrorHandler for thrown errors on a
 * sign-data request's AsyncBuilder, and both report to one callback.
 */
package app.member4

import request.Async.AsyncBuilder
import com.core.common.bean.member.SignData

internal class SignDataAsyncBlock(private val callback: (Boolean, SignData?) -> Unit) : Function1<AsyncBuilder<SignData>, Unit> {
    
 override fun invoke(it: AsyncBuilder<SignData>) {

        it.onSuccess(
            SignDataSuccessHandler(callback)
        )

        it.onError(
            SignDataErrorHandler(callback)
        )
    }
}
