package request

import com.core.common.api.ResponseBaseBean
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * The return type of the app's Retrofit services: one call whose body is a ResponseBaseBean<T>.
 * `async { onResult { ok, response -> } onError { throwable -> } }` enqueues it; ok is true for a
 * 2xx reply whose code is 0.
 */
class Async<T>(
    private val call: Call<ResponseBaseBean<T>>,
    /** Where the handlers run: the Retrofit's callback executor (the main thread), else the call's thread. */
    private val callbackExecutor: Executor? = null
) {

    class AsyncBuilder<T> {
        internal var resultHandler: ((Boolean, ApiResponse<T>) -> Unit)? = null
        internal var errorHandler: ((Throwable) -> Unit)? = null

        fun onResult(handler: (Boolean, ApiResponse<T>) -> Unit) {
            resultHandler = handler
        }

        fun onSuccess(handler: (Boolean, ApiResponse<T>) -> Unit) = onResult(handler)

        fun onResponse(handler: (Boolean, ApiResponse<T>) -> Unit) = onResult(handler)

        fun onError(handler: (Throwable) -> Unit) {
            errorHandler = handler
        }

        fun onFailure(handler: (Throwable) -> Unit) = onError(handler)
    }

    infix fun async(block: AsyncBuilder<T>.() -> Unit) {
        val builder = AsyncBuilder<T>().apply(block)
        call.enqueue(object : Callback<ResponseBaseBean<T>> {
            override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
                val result = ApiResponse(response)
                deliver { builder.resultHandler?.invoke(result.isSuccess, result) }
            }

            override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
                deliver { builder.errorHandler?.invoke(t) }
            }
        })
    }

    private fun deliver(handler: () -> Unit) {
        callbackExecutor?.execute(handler) ?: handler()
    }

    /** Runs the call on the calling thread. */
    fun execute(): ApiResponse<T> = ApiResponse(call.execute())

    fun execute(block: AsyncBuilder<T>.() -> Unit) = async(block)

    fun cancel() = call.cancel()

    companion object {
        /** Lets Retrofit services declare Async<T> return types. */
        @JvmField
        val FACTORY: CallAdapter.Factory = object : CallAdapter.Factory() {
            override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
                if (getRawType(returnType) != Async::class.java) return null
                val data = getParameterUpperBound(0, returnType as ParameterizedType)
                val bodyType = TypeToken.getParameterized(ResponseBaseBean::class.java, data).type
                return object : CallAdapter<ResponseBaseBean<Any?>, Async<Any?>> {
                    override fun responseType(): Type = bodyType
                    override fun adapt(call: Call<ResponseBaseBean<Any?>>): Async<Any?> = Async(call, retrofit.callbackExecutor())
                }
            }
        }
    }
}
