/*
 * Turns a member name response into the callback's flag and optional message.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.ApiResponse

internal class LiveMemberNameSuccessDispatch(
    private val success: Boolean,
    private val callback: ((Boolean, String?) -> Unit)?,
    private val response: ApiResponse<NorviTraMemberBean>
): Function0<Unit> {

    override fun invoke() {
        if (success) {
            callback?.invoke(true, null)
        } else {
            // Only code 500100 forwards the server message. Any other code, for example 400, gives
            // (false, null).
            callback?.invoke(false, if(response.code == 500100) response.message else null)
        }
    }

}
