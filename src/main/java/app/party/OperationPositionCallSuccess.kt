/*
 * Checks a received operation position response and reports either its data or a failure to the
 * callback, which is called directly rather than posted.
 */
package app.party

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import retrofit2.Call
import retrofit2.Response

class OperationPositionCallSuccess(private val callback: ((Boolean, OperationPositionBean?) -> Unit)?) : (Call<ResponseBaseBean<OperationPositionBean>>, Response<ResponseBaseBean<OperationPositionBean>>) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<OperationPositionBean>>, response: Response<ResponseBaseBean<OperationPositionBean>>) {
        // Both an HTTP status in 200..299 and a non-null body with isSuccess true are needed; for
        // example, HTTP 200 with isSuccess false, or an empty body, gives (false, null).
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            val data = response.body()?.data
            // The body's data can itself be null, so a successful check may still report (true,
            // null).
            callback?.invoke(true, data)
        } else {
            callback?.invoke(false, null)
        }
    }
}
