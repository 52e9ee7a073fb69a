/*
 * On a thrown error for the mic list request, gets text for the throwable from ApiErrorHandler.
 */
package app.party

import com.core.common.api.ApiResult
import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler

internal class MicListFailure(
    private val callback: ((Boolean, NorviTraRequestMicListBean?) -> Unit)?
): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        ApiResult().error = (ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error))
        // The callback is called directly, not deferred, with no list and no error text.
        callback?.invoke(false, null)
    }

}
