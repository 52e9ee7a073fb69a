/*
 * Retrofit declarations for two push endpoints. A GET registers a channel and a push id as query
 * parameters, and a POST sends a PushEventRequest body. Both return Call objects that the caller
 * must execute.
 */
package app.push3

import com.core.common.api.ApiResult
import com.core.common.api.ResponseBaseBean
import com.zaldanor.bean.PushEventRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PushApi {
    @GET("/members/v1/push/ch/update")
    fun updatePushChannel(
        @Query("channel") channel: String,
        @Query("push_id") pushId: String
    ): Call<ApiResult>

    /**
     * Reports what happened to a push (received, clicked).
     */
    @POST("/members/v1/push/event")
    fun pushEvent(@Body request: PushEventRequest): Call<ResponseBaseBean<Any>>
}
