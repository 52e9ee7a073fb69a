/*
 * Receives the success flag and response for the member request and hands both, with the callback,
 * to LiveMemberSuccessDispatch via ThreadUtils.runDelayed instead of calling back inline.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.ApiResponse
import threading.ThreadUtils

internal class LiveMemberSuccess(
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?
): Function2<Boolean, ApiResponse<NorviTraMemberBean>, Unit> {

    override fun invoke(success: Boolean, response: ApiResponse<NorviTraMemberBean>) {
        ThreadUtils.runDelayed(block = LiveMemberSuccessDispatch(success, callback, response))
    }

}
