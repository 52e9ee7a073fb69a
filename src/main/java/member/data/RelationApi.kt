package member.data

import request.Async
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query as t
import com.core.common.bean.member.BlackListBean
import com.core.common.bean.member.PushSwitchBean
import com.core.common.bean.member.response.MemberPageBean

/**
 * Every call returns a nullable Async. A null result means no request is made and no callback
 * runs.
 */
interface RelationApi {

    @GET("/members/v1/push/switch")
    fun getPushSwitch(): Async<PushSwitchBean>?

    @POST("/members/v1/push/switch")
    fun updatePushSwitch(@Body requestSwitchBean: PushSwitchBean): Async<Any>?

    @GET("v1/relations/blocks")
    fun getBlackList(@t("page") page: Int): Async<BlackListBean>?

    @POST("v1/relations/block")
    fun updateBlockRelation(
        @t("member_id") memberId: String,
        @t("action") action: String
    ): Async<String>?

    @GET("v1/relations/visitors")
    fun getVisitors(@t("page") page: Int): Async<MemberPageBean>?

    /** type 1: whom the member follows, 2: who follows the member. */
    @GET("v1/relations/follow_list")
    fun getFollowList(@t("type") type: Int, @t("page") page: Int): Async<MemberPageBean>?
}
