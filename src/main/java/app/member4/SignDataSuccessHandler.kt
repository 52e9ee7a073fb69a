/*
 * Handles a SignData success callback by posting the result through ThreadUtils.postDelayed.
 */
package app.member4

import com.core.common.bean.member.SignData
import request.ApiResponse
import threading.ThreadUtils

class SignDataSuccessHandler(

    private val onResult: (Boolean, SignData?) -> Unit

) : (Boolean, ApiResponse<SignData>) -> Unit {

    override fun invoke(status: Boolean, response: ApiResponse<SignData>) {

        ThreadUtils.postDelayed {

            // A false status drops the body, giving the same (false, null) that
            // SignDataFailureNotifier sends.
            if (status) {

                onResult.invoke(true, response.body)

            } else {

                onResult.invoke(false, null)

            }

        }

    }

}
