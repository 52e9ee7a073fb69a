package app.member4

import threading.ThreadUtils
import request.ApiResponse
import com.core.common.bean.member.SignInResult

internal class SignInResponseHandler(private val callback : (Boolean, SignInResult?) -> Unit) : Function2<Boolean, ApiResponse<SignInResult>, Unit> {
    
			 override fun invoke(p1: Boolean, p2: ApiResponse<SignInResult>) {
        // The callback is invoked on the UI thread whatever the success flag.
        ThreadUtils.runOnUiThread(
            SignInSuccessAction(p1 , callback , p2)
        )
    }
}
