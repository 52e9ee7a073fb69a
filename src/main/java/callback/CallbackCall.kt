/*
 * Collects the Retrofit handlers for one call. For ResponseBaseBean calls, the set*Callback
 * extensions create, on first use, one shared ResponseCallbacksBuilder and an ApiCallback router.
 * The router is registered as the response and failure handler and forwards each outcome to the
 * builder.
 */
package callback

import app.network2.ApiCallback
import app.network2.ResponseCallbacksBuilder
import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Response

/**
 * The handlers that an enqueueWithCallback block registers for one call. Setting a handler again
 * replaces the earlier one.
 */
class CallbackCall<T> {
    private var response: ((Call<T>, Response<T>) -> Unit)? = null
    private var failure: ((Call<T>, Throwable) -> Unit)? = null

    fun onResponse(handler: (Call<T>, Response<T>) -> Unit) {
        response = handler
    }

    fun onFailure(handler: (Call<T>, Throwable) -> Unit) {
        failure = handler
    }

    /**
     * Null until onResponse or a set*Callback has run.
     */
    fun responseHandler() = response

    fun failureHandler() = failure

    /**
     * Stored without its type so that one field serves every X; the cast in results restores it.
     */
    private var results: ResponseCallbacksBuilder<*>? = null

    /**
     * For a call of ResponseBaseBean: the handlers set below get what ApiCallback splits each
     * result into (the data, the server's error, or the failure).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <X> CallbackCall<ResponseBaseBean<X>>.results(): ResponseCallbacksBuilder<X> =
        (results ?: ResponseCallbacksBuilder<X>().also { builder ->
            results = builder
            val router = object : ApiCallback<X>() {
                override fun onSuccess(call: Call<ResponseBaseBean<X>>, data: X) {
                    // The builder's callbacks are read only when the call finishes, so callbacks
                    // set after the router was made still run.
                    builder.successCallback?.invoke(call, data)
                }

                override fun onApiError(call: Call<ResponseBaseBean<X>>, result: ApiResult?) {
                    builder.errorCallback?.invoke(call, result)
                }

                override fun onFailure(call: Call<ResponseBaseBean<X>>, t: Throwable) {
                    builder.failureCallback?.invoke(call, t)
                }
            }
            // These are registered only when the builder is created. A later onResponse or
            // onFailure replaces the router, and the split callbacks then stop firing. An earlier
            // handler is replaced by the router.
            onResponse(router::onResponse)
            onFailure(router::onFailure)
        }) as ResponseCallbacksBuilder<X>

    fun <X> CallbackCall<ResponseBaseBean<X>>.setSuccessCallback(handler: (Call<ResponseBaseBean<X>>, X) -> Unit) =
        results().onSuccess(handler)

    fun <X> CallbackCall<ResponseBaseBean<X>>.setErrorCallback(handler: (Call<ResponseBaseBean<X>>, ApiResult?) -> Unit) =
        results().onError(handler)

    fun <X> CallbackCall<ResponseBaseBean<X>>.setFailureCallback(handler: (Call<ResponseBaseBean<X>>, Throwable) -> Unit) =
        results().onFailure(handler)
}
