/*
 * Attaches response and failure handlers to an operation position call so both report through one
 * optional (ok, bean) callback; the HTTP and body checks happen in OperationPositionCallSuccess.
 */
package app.party

import callback.CallbackCall
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean

class OperationPositionCall(private val callback: ((Boolean, OperationPositionBean?) -> Unit)?) : (CallbackCall<ResponseBaseBean<OperationPositionBean>>) -> Unit {
    override fun invoke(callbackCall: CallbackCall<ResponseBaseBean<OperationPositionBean>>) {
        callbackCall.onResponse(OperationPositionCallSuccess(callback))
        callbackCall.onFailure(OperationPositionCallFailure(callback))
    }
}
