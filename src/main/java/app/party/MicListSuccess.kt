/*
 * Maps the mic list response straight onto the callback, with no deferral.
 */
package app.party

import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import request.ApiResponse

internal class MicListSuccess (
    private val callback: ((success: Boolean, data: NorviTraRequestMicListBean?) -> Unit)?
): Function2<Boolean, ApiResponse<NorviTraRequestMicListBean>, Unit> {

    override fun invoke(success: Boolean, response: ApiResponse<NorviTraRequestMicListBean>) {
        if (success) {
            callback?.invoke(true, response.data)
        } else {
            // Any data in a failed response is dropped, so the callback sees only false and null.
            callback?.invoke(false, null)
        }
    }

}
