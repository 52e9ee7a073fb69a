/*
 * Turns a member API response into the four-argument callback, deferred through
 * ThreadUtils.runDelayed.
 */
package app.party

import request.ApiResponse
import threading.ThreadUtils
import com.zaldanor.evbero.data.bean.NorviTraMemberBean

class MemberResponseHandler(
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?
) : Function2<Boolean, ApiResponse<NorviTraMemberBean>, Unit> {

    override fun invoke(success: Boolean, response: ApiResponse<NorviTraMemberBean>) {
        ThreadUtils.runDelayed {
            if (success) {
                callback?.invoke(true, response.data, null, null)
            } else {
                // Unlike success, failure keeps response.data and adds the response code and
                // message for the caller to inspect.
                callback?.invoke(false, response.data, response.code, response.message)
            }
        }
    }
}
