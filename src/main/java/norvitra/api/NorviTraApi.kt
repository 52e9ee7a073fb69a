package norvitra.api

import request.Async
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.norvitra.bean.PartyFootPrintList
import com.core.common.norvitra.bean.NorviTraBannerGame

/**
 * Each call returns an Async. NorviTraRepository starts it with async and reads only the ok flag
 * and getData().
 */
interface NorviTraApi {
    /**
     * 好友动态
     */
    @GET("/live/v1/member/friend_living")
    fun getFriendLiving(
        @Query("scene") scene: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Async<PartyFootPrintList>

    /**
     * target_ids may be null. The Any result is never read, only whether the call succeeded.
     */
    @FormUrlEncoded
    @POST("/v1/female_list/say_hi")
    fun sayHi(
        @Field("source") source: String,
        @Field("target_ids") targetIds: List<String>?
    ): Async<Any>

    /**
     * 获取PartyLive banner数据
     */
    @GET("/v1/api/reward_banner_list")
    fun getRewardBannerList(): Async<NorviTraBannerGame>
}
