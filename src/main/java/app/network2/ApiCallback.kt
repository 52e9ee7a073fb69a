/*
 * Adapts a Retrofit callback for ResponseBaseBean replies. A 2xx reply whose body has code 0
 * passes its data to onSuccess, and any other reply passes an ApiResult to onApiError. Transport
 * errors reach onFailure unchanged.
 */
package app.network2

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import app.util2.JsonUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Routes each result to exactly one of onSuccess, onApiError or onFailure.
 */
abstract class ApiCallback<T>: retrofit2.Callback<ResponseBaseBean<T>> {
    override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
        if (response.isSuccessful) {
            val body = response.body()
            when {
                body != null && body.code == 0 -> {
                    onSuccess(call, body.data as T)
                }
                else -> {
                    // A non-zero body is re-read as an ApiResult by serialising it to JSON and
                    // parsing that JSON again, so fields with matching names carry over.
                    val json = JsonUtils.toJson(body)
                    onApiError(call, JsonUtils.fromJson(json, ApiResult::class.java))
                }
            }
        } else {
            onApiError(call, ApiErrorHandler.parseApiError(response))
        }
    }

    abstract fun onSuccess(call: Call<ResponseBaseBean<T>>, data: T)
    abstract fun onApiError(call: Call<ResponseBaseBean<T>>, result: ApiResult?)
    abstract override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable)
}
