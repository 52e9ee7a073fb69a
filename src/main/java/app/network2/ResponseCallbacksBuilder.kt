package app.network2

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import retrofit2.Call

/**
 * Collects the handlers set inside an enqueueWithResult block, by assignment or by the functions
 * below. Setting a handler again replaces the earlier one, and a handler never set stays null and
 * is skipped.
 */
class ResponseCallbacksBuilder<T> {
    var successCallback: ((Call<ResponseBaseBean<T>>, data: T) -> Unit)? = null
        @JvmName("assignSuccessCallback") set
    var failureCallback: ((Call<ResponseBaseBean<T>>, throwable: Throwable) -> Unit)? = null
        @JvmName("assignFailureCallback") set
    var errorCallback: ((Call<ResponseBaseBean<T>>, result: ApiResult?) -> Unit)? = null
        @JvmName("assignErrorCallback") set

    fun onError(onError: (Call<ResponseBaseBean<T>>, ApiResult?) -> Unit) {
        errorCallback = onError
    }

    fun onFailure(onFailure: (Call<ResponseBaseBean<T>>, Throwable) -> Unit) {
        failureCallback = onFailure
    }

    fun onSuccess(response: (Call<ResponseBaseBean<T>>, T) -> Unit) {
        successCallback = response
    }

    fun onResponse(response: (Call<ResponseBaseBean<T>>, T) -> Unit) = onSuccess(response)

    fun doFailure(onFailure: (Call<ResponseBaseBean<T>>, Throwable) -> Unit) = onFailure(onFailure)

    fun setSuccessCallback(response: (Call<ResponseBaseBean<T>>, T) -> Unit) = onSuccess(response)

    fun setErrorCallback(onError: (Call<ResponseBaseBean<T>>, ApiResult?) -> Unit) = onError(onError)

    fun setFailureCallback(onFailure: (Call<ResponseBaseBean<T>>, Throwable) -> Unit) = onFailure(onFailure)
}
