package app.api.push

import com.core.common.api.ResponseBaseBean
import com.zaldanor.bean.PushEventRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports what happened to a push (received, shown). */
interface PushEventService {
    @POST("/members/v1/push/event")
    fun send(@Body request: PushEventRequest): Call<ResponseBaseBean<Any>>
}
