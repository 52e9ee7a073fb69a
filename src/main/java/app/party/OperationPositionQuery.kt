/*
 * Registers OperationPositionQuerySuccess and OperationPositionQueryFailure on an operation
 * position call, sharing one optional callback that receives (ok, bean); those handlers invoke the
 * callback directly instead of posting it.
 */
package app.party

import callback.CallbackCall
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean

class OperationPositionQuery(
    private val callback: ((Boolean, OperationPositionBean?) -> Unit)?
) : (CallbackCall<ResponseBaseBean<OperationPositionBean>>) -> Unit {

    override fun invoke(
        callbackCall: CallbackCall<ResponseBaseBean<OperationPositionBean>>
    ) {
        callbackCall.onResponse(OperationPositionQuerySuccess(callback))
        callbackCall.onFailure(OperationPositionQueryFailure(callback))
    }
}
