/*
 * Registers SignInResponseHandler for responses and SignInErrorHandler for thrown errors on a
 * sign-in request's AsyncBuilder, and both report to the same callback.
 */
package app.member4

import request.Async.AsyncBuilder
import com.core.common.bean.member.SignInResult

internal class SignInAsyncBlock(private val callback : (Boolean, SignInResult?) -> Unit) : Function1<AsyncBuilder<SignInResult>, Unit> {
    
			 override fun invoke(it: AsyncBuilder<SignInResult>) {

        it.onSuccess(
            SignInResponseHandler(callback)
        )

        it.onError(
            SignInErrorHandler(callback)
        )
    }
}
