/*
 * Handles a thrown sign-in error by posting SignInFailureAction to the UI thread; the throwable
 * itself is ignored.
 */
package app.member4

import threading.ThreadUtils
import com.core.common.bean.member.SignInResult

internal class SignInErrorHandler(private val callback : (Boolean, SignInResult?) -> Unit) : Function1<Throwable, Unit> {
    
			 override fun invoke(error: Throwable) {
        ThreadUtils.runOnUiThread(
            SignInFailureAction(callback)
        )
    }
}
