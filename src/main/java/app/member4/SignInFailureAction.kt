/*
 * Reports a failed sign-in to the callback as (false, null); SignInErrorHandler runs it on the UI
 * thread.
 */
package app.member4

import com.core.common.bean.member.SignInResult

internal class SignInFailureAction(private val callback : (Boolean, SignInResult?) -> Unit) : Function0<Unit> {
    
			 override fun invoke() {
        callback?.let { callback ->
            callback(false, null)
        }
    }
}
