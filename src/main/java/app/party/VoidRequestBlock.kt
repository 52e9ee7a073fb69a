/*
 * Maps a request with no response body to a success flag plus optional text, invoked directly from
 * the builder's handlers without deferral.
 */
package app.party

import app.network2.ApiErrorHandler
import app.common.util.CommonUtils2
import request.Async
import com.core.common.api.ApiResult

class VoidRequestBlock(
    private val callback: ((Boolean, String?) -> Unit)?
) : Function1<Async.AsyncBuilder<Void?>, Unit> {

    override fun invoke(asyncBuilder: Async.AsyncBuilder<Void?>) {
        asyncBuilder.onResponse { success, response ->
            if (success) {
                callback?.invoke(true, null)
            } else {
                // Failure text is the server message for codes 500100 or 10010 only; any other
                // code, for example 404, yields (false, null).
                callback?.invoke(
                    false,
                    if (response.code == 500100 || response.code == 10010) response.message else null
                )
            }
        }
        asyncBuilder.onError { error ->
            val result = ApiResult()
            result.error = (
                ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), error)
            )
            // Transport errors forward whatever result.error holds.
            callback?.invoke(false, result.error)
        }
    }
}
