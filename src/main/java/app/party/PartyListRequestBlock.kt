/*
 * Wires a CallbackCall for the party list into a success-and-data callback, invoked directly
 * without any thread hop.
 */
package app.party

import callback.CallbackCall
import com.core.common.api.ResponseBaseBean
import com.zaldanor.evbero.data.bean.PartyListBean

class PartyListRequestBlock(
    private val callback: ((Boolean, PartyListBean?) -> Unit)?
) : Function1<CallbackCall<ResponseBaseBean<PartyListBean>>, Unit> {

    override fun invoke(callbackCall: CallbackCall<ResponseBaseBean<PartyListBean>>) {
        // Success needs both an HTTP-successful response and a body whose isSuccess is true, so a
        // null body counts as failure.
        callbackCall.onResponse { _, response ->
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                callback?.invoke(true, response.body()?.data)
            } else {
                callback?.invoke(false, null)
            }
        }
        callbackCall.onFailure { _, error ->
            callback?.invoke(false, null)
        }
    }
}
