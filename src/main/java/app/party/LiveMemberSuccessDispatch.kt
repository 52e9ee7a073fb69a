/*
 * Maps a member response onto the four-argument callback.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import request.ApiResponse

internal class LiveMemberSuccessDispatch(
    private val success: Boolean,
    private val callback: ((Boolean, NorviTraMemberBean?, Int?, String?) -> Unit)?,
    private val response: ApiResponse<NorviTraMemberBean>
): Function0<Unit> {

    override fun invoke() {
        if (success) {
            callback?.invoke(true, response.data, null, null)
        } else {
            // On success, code and message are passed as null. On failure, whatever data, code and
            // message the response holds are forwarded, so callers can branch on the code.
            callback?.invoke(false, response.data, response.code, response.message)
        }
    }

}
