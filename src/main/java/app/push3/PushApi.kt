package app.push3

import com.core.common.api.ApiResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PushApi {
    /**
     * Sends channel and push_id as query parameters of a GET request.
     */
    @GET("/members/v1/push/ch/update")
    fun updatePushChannel(
        @Query("channel") channel: String,
        @Query("push_id") pushId: String
    ): Call<ApiResult>
}
