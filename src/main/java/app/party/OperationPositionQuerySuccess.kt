/*
 * Decides whether an operation position query response counts as success and hands its data, or
 * null, to the callback.
 */
package app.party

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import retrofit2.Call
import retrofit2.Response

class OperationPositionQuerySuccess(
    private val callback: ((Boolean, OperationPositionBean?) -> Unit)?
) : (Call<ResponseBaseBean<OperationPositionBean>>,
     Response<ResponseBaseBean<OperationPositionBean>>) -> Unit {

    override fun invoke(
        call: Call<ResponseBaseBean<OperationPositionBean>>,
        response: Response<ResponseBaseBean<OperationPositionBean>>
    ) {
        // This needs an HTTP status in 200..299 and a body whose isSuccess is true; a null body
        // makes the left side null, which is not equal to true, so the else branch runs.
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            // The data can be null even here, giving (true, null).
            callback?.invoke(true, response.body()?.data)
        } else {
            callback?.invoke(false, null)
        }
    }
}
