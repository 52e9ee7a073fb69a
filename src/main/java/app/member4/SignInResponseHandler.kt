/*
 * Hands the success flag and response to SignInSuccessAction on the UI thread, so the choice
 * between success and failure is made there and not on the calling thread.
 */
package app.member4

import threading.ThreadUtils
import request.ApiResponse
import com.core.common.bean.member.SignInResult

internal class SignInResponseHandler(private val callback : (Boolean, SignInResult?) -> Unit) : Function2<Boolean, ApiResponse<SignInResult>, Unit> {
    
			 override fun invoke(success: Boolean, response: ApiResponse<SignInResult>) {
        ThreadUtils.runOnUiThread(
            SignInSuccessAction(success , callback , response)
        )
    }
}
