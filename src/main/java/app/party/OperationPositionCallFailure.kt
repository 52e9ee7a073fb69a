/*
 * Reports a failed operation position call as (false, null); the call and throwable are ignored,
 * and a null callback does nothing.
 */
package app.party

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import retrofit2.Call

class OperationPositionCallFailure(private val callback: ((Boolean, OperationPositionBean?) -> Unit)?) : (Call<ResponseBaseBean<OperationPositionBean>>, Throwable) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<OperationPositionBean>>, throwable: Throwable) {
        callback?.invoke(false, null)
    }
}
