/*
 * Declares Retrofit endpoints for live_cam matching and reporting, love-room videos and match
 * history, conversations, paid greetings and the female list. Most calls return the project's
 * Async wrapper. getLiveRule, getPaidUserList, postPaidSayHi and getFemaleList instead return a
 * Retrofit Call of ResponseBaseBean. Paths starting with "/" resolve from the host root, while
 * "live/v1/..." paths resolve relative to the base URL's path.
 */
package app.zenrato

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.response.FemaleListBean
import com.quararo.iwee.live.data.ChatInfo
import com.quararo.iwee.live.data.ConversationDetail
import com.quararo.iwee.live.data.MatchHistoryItemBean
import com.quararo.iwee.live.data.ZenraToHistoryItem
import com.quararo.iwee.live.data.ZenraToLoveBean
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.ZenraToRule
import com.quararo.iwee.live.data.LiveRule
import com.quararo.iwee.live.data.MemberAvatarsBean
import com.quararo.iwee.live.data.VideoListBean
import request.Async
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap

interface ZenraToApi {

    /**
     * The body is form-encoded. Retrofit leaves out fields whose value is null, so a null id,
     * relation or trace id is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("/live/v1/live_cam/love")
    fun postZenraToLove(
        @Field("target_id") targetId: String?,
        @Field("relation") relation: Int?,
        @Field("video_id") videoId: String?,
        @Field("trace_id") traceId: String?
    ): Async<ZenraToLoveBean>

    /**
     * Sends only record_id, as a required non-null form field.
     */
    @FormUrlEncoded
    @POST("/live/v1/live_cam/record")
    fun postZenraToRecord(
        @Field("record_id") recordId: String,
    ): Async<Any>

    /**
     * 查询直播规则
     */
    @GET("live/v1/love_room/live_rule")
    fun getLiveRule(): Call<ResponseBaseBean<LiveRule>>

    /**
     * 拉取视频列表
     */
    @GET("/live/v1/love_room/video_list_new")
    fun getVideoList(
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("online") online: Int,
        @Query("req_nation") reqNation: String?,
        @Query("gender") gender: String?,
    ): Async<VideoListBean>

    /**
     * 获取 live_cam 历史记录
     */
    @GET("/live/v1/live_cam/record")
    fun getZenraToHistory(
        @Query("love_type") loveType: Int,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        ): Async<ArrayList<ZenraToHistoryItem>>

    /** The member's 1v1 match history, latest first (match.MatchApi). */
    @GET("/live/v1/love_room/match_history")
    fun getMatchHistory(@Query("page") page: Int, @Query("page_size") pageSize: Int): Async<ArrayList<MatchHistoryItemBean>>

    /** Deletes the record of that call from the member's match history. */
    @FormUrlEncoded
    @POST("/live/v1/love_room/match_history/delete")
    fun deleteMatchHistory(@Field("live_id") liveId: String): Async<Any>

    /**
     * Both query values are non-null strings, so both are always sent.
     */
    @GET("/msg/v1/conversation")
    fun getConversation(@Query("to_member_id") targetId: String, @Query("chat_source") chatSource: String): Async<ConversationDetail>

    /**
     * 获取运营位信息
     */
    @GET("/v1/operation_position/paid_user_list")
    fun getPaidUserList(): Call<ResponseBaseBean<OperationPositionBean>>

    /**
     * 付费用户的sayhi接口
     */
    @POST("/msg/v1/paid_sayhi")
    fun postPaidSayHi(@Body body: HashMap<String, Any>): Call<ResponseBaseBean<ChatInfo>>

    /**
     * The default of 20 for pageSize applies only to Kotlin callers; Java callers must pass it.
     */
    @GET("/v1/female_list/list")
    fun getFemaleList(@Query("page") page: Int, @Query("page_size") pageSize: Int = 20): Call<ResponseBaseBean<FemaleListBean>>

    /**
     * The path has no leading slash, so it resolves relative to the base URL.
     */
    @GET("live/v1/live_cam/rule")
    fun getZenraToRule(): Async<ZenraToRule>

    /**
     * mode is always sent. A null traceId is left out of the query string.
     */
    @GET("/live/v1/live_cam")
    fun getZenraToMember(
        @Query("mode") mode: Int,
        @Query("trace_id") traceId: String?
    ): Async<ZenraToMember>

    //获取头像列表
    @GET("/live/v1/member/avatars")
    fun getMemberAvatars(
        @Query("target") target: Int,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): Async<ArrayList<MemberAvatarsBean>>

    //直播间举报
    @FormUrlEncoded
    @POST("/live/v1/live_cam/report")
    fun reportZenraTo(
        @Field("target_id") targetId: String?,
        @Field("video_id") videoId: String?,
        @Field("trace_id") traceId: String?
    ): Async<Unit>
}
