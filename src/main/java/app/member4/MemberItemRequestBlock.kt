/*
 * Maps an AsyncBuilder for MemberItemBean to a (status, memberItemBean) callback. Every outcome is
 * posted through ThreadUtils.postDelayed.
 */
package app.member4

import com.core.common.bean.member.response.MemberItemBean
import request.ApiResponse
import request.Async.AsyncBuilder
import threading.ThreadUtils

class MemberItemRequestBlock(
    private val onResult: (status: Boolean, memberItemBean: MemberItemBean?) -> Unit
) : (AsyncBuilder<MemberItemBean>) -> Unit {
    override fun invoke(builder: AsyncBuilder<MemberItemBean>) {

        builder.onSuccess { status: Boolean, response: ApiResponse<MemberItemBean> ->
            ThreadUtils.postDelayed {
                // With a false status the body is discarded, so callers only see a bean alongside
                // true.
                if (status) onResult.invoke(true, response.body) else onResult.invoke(false, null)
            }
        }

        // Errors are not logged and are reported as (false, null).
        builder.onError {
            ThreadUtils.postDelayed { onResult.invoke(false, null) }
        }

    }

}
