/*
 * Reports a successful thumbs-up to the callback as (true, response.data); ThumbsUpResponseHandler
 * posts it to the UI thread.
 */
package app.member4

import request.ApiResponse
import com.core.common.bean.member.ThumbsUpBean

internal class ThumbsUpSuccessAction(private val callback: (Boolean, ThumbsUpBean?) -> Unit, private val response: ApiResponse<ThumbsUpBean>) : Function0<Unit> {
    
			 override fun invoke() {
        callback?.let { callback ->
            callback(true, response.data)
        }
    }
}
