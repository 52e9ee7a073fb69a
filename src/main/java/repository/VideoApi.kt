package repository

import com.lorderel.api.beans.WrapVideoList
import request.Async
import retrofit2.http.GET
import retrofit2.http.Query

/** The video feed's pages of video cards. */
interface VideoApi {
    @GET("live/v1/video_fb/list")
    fun videoList(@Query("page") page: Int, @Query("size") size: Int): Async<WrapVideoList>
}
