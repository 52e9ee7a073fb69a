/*
 * Retrofit declarations for member relation calls covering the push switch, blocks, visitors and
 * follow lists, each returning a nullable Async that RelationRepository runs.
 */
package member.data

import request.Async
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.bean.member.BlackListBean
import com.core.common.bean.member.PushSwitchBean
import com.core.common.bean.member.response.MemberPageBean

interface RelationApi {

    /**
     * The push switch paths start with a slash, so Retrofit resolves them from the host root,
     * while the v1/relations paths are appended to the base URL's path.
     */
    @GET("/members/v1/push/switch")
    fun getPushSwitch(): Async<PushSwitchBean>?

    @POST("/members/v1/push/switch")
    fun updatePushSwitch(@Body requestSwitchBean: PushSwitchBean): Async<Any>?

    @GET("v1/relations/blocks")
    fun getBlackList(@Query("page") page: Int): Async<BlackListBean>?

    @POST("v1/relations/block")
    fun updateBlockRelation(
        @Query("member_id") memberId: String,
        @Query("action") action: String
    ): Async<String>?

    @GET("v1/relations/visitors")
    fun getVisitors(@Query("page") page: Int): Async<MemberPageBean>?

    /** type 1: whom the member follows, 2: who follows the member. */
    @GET("v1/relations/follow_list")
    fun getFollowList(@Query("type") type: Int, @Query("page") page: Int): Async<MemberPageBean>?
}
