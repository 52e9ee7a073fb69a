/*
 * Receives the success flag and response for the member name request and defers their handling to
 * LiveMemberNameSuccessDispatch through ThreadUtils.runDelayed, which makes the decision.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.ApiResponse
import threading.ThreadUtils

internal class LiveMemberNameSuccess(
    private val callback: ((Boolean, String?) -> Unit)?
) : Function2<Boolean, ApiResponse<NorviTraMemberBean>, Unit> {

    override fun invoke(success: Boolean, response: ApiResponse<NorviTraMemberBean>) {
        ThreadUtils.runDelayed(block = LiveMemberNameSuccessDispatch(success, callback, response))
    }

}
