/*
 * Declares Retrofit endpoints for member features: relations, sign-in, coins, CP pairing,
 * thumbs-up, greetings, gifts, video cost and deletion, online switching and live scene checks.
 * Most methods return Async wrappers, while five return raw Retrofit Call objects around
 * ResponseBaseBean that the caller must execute or enqueue. Inputs arrive as typed request bodies,
 * untyped HashMap bodies, query parameters or form fields.
 */
package app.member4

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.member.CoinCount
import com.core.common.bean.member.Member
import com.core.common.bean.member.MemberRelationBean
import com.core.common.bean.member.SignData
import com.core.common.bean.member.SignInResult
import com.core.common.bean.member.ThumbsUpBean
import com.core.common.bean.member.request.CpApplyRequest
import com.core.common.bean.member.request.CpRelieveRequest
import com.core.common.bean.member.request.CpReplyRequest
import com.core.common.bean.member.request.MemberSetVideoCostRequest
import com.core.common.bean.member.request.OnlineSwitchRequest
import com.core.common.bean.member.request.VideoDeleteRequest
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.bean.member.response.GiftSendResponse
import com.core.common.bean.member.response.MemberItemBean
import com.core.common.bean.member.response.OnlineSwitchBean
import com.core.common.bean.msg.request.MsgInsteadRequest
import com.core.common.bean.msg.response.InsteadMsgBean
import java.util.ArrayList
import java.util.HashMap
import request.Async
import retrofit2.Call

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
interface MemberApi {

    /**
     * 获取用户 tab 信息
     */
    @GET("/members/v1/mine_tab")
    fun getMineTab(): Async<MemberItemBean>


    /**
     * 关注关注
     */
    @POST("/v1/relations/follow")
    fun follow(@Body body: HashMap<String, Any>): Async<Void>

    /**
     * 取关
     */
    @POST("/v1/relations/unfollow")
    fun unfollow(@Body body: HashMap<String, Any>): Async<Void>

    /**
     * A POST with no body or parameters; getSignData reads the sign-in state from the same task
     * path by GET.
     */
    @POST("/member-asset/v1/task/sign")
    fun signIn(): Async<SignInResult>

    @GET("/member-asset/v1/task/sign_data")
    fun getSignData(): Async<SignData>

    /**
     * The request object is serialized by the converter set on the Retrofit instance; Void means
     * only success or failure matters.
     */
    @POST("/members/v1/anchor/set_video_cost")
    fun setVideoCost(@Body request: MemberSetVideoCostRequest): Async<Void>

    /**
     * 获取虚拟币数量
     */
    @GET("/member-asset/v1/asset")
    fun getCoinCount(): Async<CoinCount>

    /**
     * Applying for, relieving and replying to a CP each post their own request type and return no
     * data on success.
     */
    @POST("/members/v1/cp/apply")
    fun applyCp(@Body request: CpApplyRequest): Async<Void>

    @POST("/members/v1/cp/relieve")
    fun relieveCp(@Body request: CpRelieveRequest): Async<Void>

    @POST("/members/v1/cp/reply")
    fun replyCp(@Body request: CpReplyRequest): Async<Void>

    /**
     * 点赞
     * @param targetId  查询的用户ID
     */
    @FormUrlEncoded
    @POST("/v1/relations/thumbs_up")
    fun thumbsUp(
        @Field("target_id") targetId: String,
        @Field("status") status: Int,
        @Field("source") source: Int
    ): Async<String>

    /**
     * 点赞数
     */
    @GET("/v1/relations/thumbs_up_count")
    fun getThumbsUpCount(@Query("target_id") targetId: String): Async<ThumbsUpBean>

    /**
     * 查询和targetId的关系
     */
    @GET("/v1/relations/query")
    fun queryRelation(@Query("target_id") targetId: String): Async<MemberRelationBean>

    /**
     * Both query values are sent as given; the result says whether the CP can be added for this
     * scene type and target.
     */
    @GET("/members/v1/cp/add_able")
    fun checkCpAddAble(
        @Query("scene_type") sceneType: String,
        @Query("target_uids")
        targetUid: String
    ): Async<CpAddAbleBean>

    /**
     * 获取打招呼的内容
     */
    @GET("/msg/v1/get_say_hi")
    fun getSayHi(@Query("action") action: Int): Call<ResponseBaseBean<InsteadMsgBean>>

    /**
     * 代发消息
     */
    @POST("/msg/v1/instead")
    fun sendInsteadMsg(@Body request: MsgInsteadRequest?): Call<ResponseBaseBean<InsteadMsgBean>>

    /**
     * Returns a raw Call with an untyped payload, so only the base response fields are meaningful
     * to the caller.
     */
    @POST("/members/v1/video/delete")
    fun deleteVideo(@Body request: VideoDeleteRequest?): Call<ResponseBaseBean<Any>>

    /**
     * 发送道具
     */
    @POST("/member-asset/v1/send_gifts_to_members")
    fun sendGiftsToMembers(@Body body: HashMap<String, Any>): Async<GiftSendResponse>

    @GET("/members/v1/info")
    fun getMemberInfo(@Query("member_id") memberId: String?): Call<ResponseBaseBean<Member>>

    /**
     * Sends the online switch request as the body and returns the resulting OnlineSwitchBean.
     */
    @POST("/v1/device/online_switch")
    fun switchOnline(@Body request: OnlineSwitchRequest?): Async<OnlineSwitchBean>

    /**
     * 获取operationposition
     */
    @GET("/v1/operation_position/mine")
    fun getOperationPosition(): Call<ResponseBaseBean<OperationPositionBean>>

    /**
     * With form encoding a List field becomes one entry per element, e.g. ["a","b"] gives
     * target_ids=a&target_ids=b; null elements are skipped, and a null list or null scene omits
     * that field.
     */
    @FormUrlEncoded
    @POST("/live/v1/love_room/anchor_status")
    fun getAnchorStatus(
        @Field("target_ids") targetIds: List<String?>?,
        @Field("scene") scene: String?
    ): Async<ArrayList<LiveAnchorStatus>>

    /**
     * Scene check before entering a room; success carries no data.
     */
    @GET("/live/v1/scene_info")
    fun getSceneInfo(
        @Query("room_id") roomId: String,
        @Query("live_type") liveType: Int,
        @Query("live_level") liveLevel: Int
    ): Async<Any>

}
