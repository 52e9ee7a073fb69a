package callback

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

    fun responseHandler() = response

    fun failureHandler() = failure
}
