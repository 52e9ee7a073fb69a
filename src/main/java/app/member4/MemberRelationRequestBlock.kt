/*
 * Reduces a MemberRelationBean request to one nullable result: the body on success, or null on a
 * false status or any error.
 */
package app.member4

import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import com.core.common.bean.member.MemberRelationBean
import request.ApiResponse
import request.Async.AsyncBuilder

class MemberRelationRequestBlock(

    private val onResult: (MemberRelationBean?) -> Unit

) : (AsyncBuilder<MemberRelationBean>) -> Unit {

    override fun invoke(builder: AsyncBuilder<MemberRelationBean>) {

        // Unlike the other blocks here, onResult runs directly inside the AsyncBuilder callback,
        // not through ThreadUtils.postDelayed.
        builder.onSuccess { status: Boolean, response: ApiResponse<MemberRelationBean> ->

            if (status) onResult.invoke(response.body) else onResult.invoke(null)

        }

        builder.onError { error: Throwable ->

            ApiErrorHandler.handleException(CommonUtils2.appContext, error)

            error.printStackTrace()

            // Null is the only failure signal, so callers cannot tell a false status from an
            // error.
            onResult.invoke(null)

        }

    }
}
