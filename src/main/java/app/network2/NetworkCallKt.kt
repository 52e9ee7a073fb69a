/*
 * Enqueues Retrofit calls with handlers declared in a builder block. The block runs once on a
 * fresh builder before enqueue, and the anonymous callback reads the stored handlers when Retrofit
 * reports back. When handleError is true, ApiErrorHandler first shows default feedback using the
 * app context, and then the caller's handler still runs.
 */
package app.network2

import app.common.util.CommonUtils2
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import callback.CallbackCall
import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.enqueueWithCallback(
    handleError: Boolean = true,
    callback: CallbackCall<T>.() -> Unit
) {
    val callbacks = CallbackCall<T>().also {
        callback(it)
    }
    enqueue(object : retrofit2.Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            if (handleError) {
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
            }
            val handler = callbacks.failureHandler()
            handler?.invoke(call, t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Only non-2xx responses get default handling, while the caller's response handler is
            // invoked for every response, successful or not.
            if (handleError && !response.isSuccessful) {
                ApiErrorHandler.handleResponseError(CommonUtils2.getAppContext(), response)
            }
            val handler = callbacks.responseHandler()
            handler?.invoke(call, response)
        }
    })
}

fun <T> Call<ResponseBaseBean<T>>.enqueueWithResult(
    handleError: Boolean = true,
    callback: ResponseCallbacksBuilder<T>.() -> Unit
) {
    val callbacks = ResponseCallbacksBuilder<T>().also { 
        callback(it)
    }
    // ApiCallback picks which override runs. onFailure and onApiError apply default handling first
    // when handleError is true, and onSuccess only forwards the data to successCallback if one was
    // set.
    enqueue(object: ApiCallback<T>() {
        override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
            t.printStackTrace()
            if (handleError) {
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), t)
            }
            val handler = callbacks.failureCallback
            handler?.invoke(call, t)
        }

        override fun onSuccess(call: Call<ResponseBaseBean<T>>, data: T) {
            val handler = callbacks.successCallback
            handler?.invoke(call, data)
        }

        override fun onApiError(call: Call<ResponseBaseBean<T>>, result: ApiResult?) {
            if (handleError) {
                ApiErrorHandler.handleApiError(CommonUtils2.getAppContext(), result)
            }
            val handler = callbacks.errorCallback
            handler?.invoke(call, result)
        }
    })
}

/** enqueueWithCallback under the name its callers use. */
fun <T> Call<T>.enqueue(handleError: Boolean = true, callback: CallbackCall<T>.() -> Unit) =
    enqueueWithCallback(handleError, callback)

/** enqueueWithResult under the name its callers use. */
fun <T> Call<ResponseBaseBean<T>>.request(handleError: Boolean = true, callback: ResponseCallbacksBuilder<T>.() -> Unit) =
    enqueueWithResult(handleError, callback)
