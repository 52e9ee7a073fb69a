/*
 * Adapts a CallbackCall for a wrapped OperationPositionBean to an optional (Boolean,
 * OperationPositionBean?) callback. The callback is invoked directly, without posting.
 */
package app.member4

import callback.CallbackCall
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean

class OperationPositionEnqueueBlock(
    private val onResult: ((Boolean, OperationPositionBean?) -> Unit)?
) : (CallbackCall<ResponseBaseBean<OperationPositionBean>>) -> Unit {
    override fun invoke(call: CallbackCall<ResponseBaseBean<OperationPositionBean>>) {

        // Success needs both response.isSuccessful and body isSuccess(). A missing body fails the
        // check and reports (false, null).
        call.onSuccess { _, response ->

            if (response.isSuccessful && response.body()?.isSuccess() == true) {

                onResult?.invoke(true, response.body()?.data)

            } else onResult?.invoke(false, null)

        }

        // When onResult is null, every outcome is ignored.
        call.onFailure { _, _ ->

            onResult?.invoke(false, null)

        }

    }
}
