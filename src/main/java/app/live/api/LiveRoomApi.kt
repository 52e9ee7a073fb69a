/*
 * Declares the Retrofit endpoints used around a one-to-one video room: starting, operating,
 * querying and hanging up a love_room, reporting first frames, missing faces, bit rates and
 * guidance, plus anchor guides, tasks, evaluations, match switches, online duration and duration
 * rewards. Most methods return the Async type typed with a response bean, while the two
 * duration-reward calls return a plain retrofit2 Call that does nothing until the caller executes
 * or enqueues it. Parameters go out as query strings unless marked @Field (form body) or @Body
 * (written by the configured converter). Paths starting with a slash resolve from the host root
 * and drop any path in the base URL.
 */
package app.live.api

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.anchor.AnchorTimeBox
import com.core.common.bean.anchor.AnchorTimeBoxReward
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorNewTask
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.live.AutoMatchStatusBean
import com.core.common.bean.live.EvaluationReview
import com.core.common.bean.live.LiveRule
import com.core.common.bean.live.NoFaceCallbackRequest
import com.core.common.bean.live.OnlineDurationBean
import com.core.common.bean.live.VideoRoom
import request.Async
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveRoomApi {
    /** The anchor saw the new-anchor guide of [tag] (a NewAnchorGuide flag name). */
    @POST("members/v1/anchor/new_guide")
    fun setTag(@Query("tag") tag: String): Async<Any>

    /** The anchor finished the new-anchor guide of [tag] (recorded as [setTag] records a seen one). */
    @POST("members/v1/anchor/new_guide")
    fun completeGuide(@Query("tag") tag: String): Async<Any>

    @GET("live/v1/love_room/live_rule")
    fun getLiveRule(@Query("action") action: String): Async<LiveRule>

    /**
     * A null scene is left out of the query by Retrofit, and the reply is parsed into the same
     * LiveRule bean as getLiveRule.
     */
    @GET("live/v1/love_room/check_coins")
    fun getCheckCoins(@Query("scene") scene: Int?): Async<LiveRule>

    /**
     * Parameters defaulting to an empty string are still sent, as "match_mode=" for example, while
     * popId and cancelTime are dropped when null. A call giving only the first five arguments
     * therefore still carries gender=0, action=0 and action_type=0.
     */
    @POST("live/v1/love_room/start")
    fun reqVideoCall(
        @Query("timestamp") timestamp: String,
        @Query("count") count: Int,
        @Query("mode") mode: Int,
        @Query("target_id") targetId: String,
        @Query("come_from") comeFrom: Int,
        @Query("gender") gender: Int = 0,
        @Query("action") action: Int = 0,
        @Query("action_type") actionType: Int = 0,
        @Query("match_mode") matchMode: String = "",
        @Query("trace_id") trace_id: String = "",
        @Query("jump_type") jump_type: String = "",
        @Query("live_id") liv_id: String = "",
        @Query("reason") reason: String = "",
        @Query("pop_id") popId: Long? = null,
        @Query("list_source") listSource: String = "",
        @Query("cancel_time") cancelTime: Long? = null
    ): Async<VideoRoom>

    /**
     * targetId is the only nullable parameter here, so it is omitted when null; every other value,
     * even an empty string, is always sent.
     */
    @POST("live/v1/love_room/operation")
    fun operateLoveRoom(
        @Query("mode") mode: Int,
        @Query("source") source: Int,
        @Query("target_id") targetId: String?,
        @Query("action") action: Int,
        @Query("come_from") comeFrom: Int,
        @Query("target_gender") targetGender: Int,
        @Query("trace_id") trace_id: String,
        @Query("live_id") live_id: String,
        @Query("end_reason") end_reason: String,
    ): Async<VideoRoom>

    /**
     * The reply body is typed Any, so callers can only act on success or failure.
     */
    @POST("live/v1/love_room/hang_up")
    fun hangUpLoveRoom(
        @Query("live_id") liveId: String,
        @Query("room_id") roomId: String,
        @Query("end_reason") endReason: String,
        @Query("trace_id") traceId: String
    ): Async<Any>

    @GET("live/v1/love_room/info")
    fun getLoveRoomInfo(
        @Query("room_id") roomId: String,
        @Query("live_id") liveId: String,
        @Query("scene") scene: Int?
    ): Async<VideoRoom>

    /**
     * The request object is serialized as the body by whatever converter the Retrofit instance
     * uses.
     */
    @POST("live/v1/love_room/no_face_callback")
    fun reportNoFaceCallback(@Body params: NoFaceCallbackRequest): Async<Any>

    // 第一帧上报接口
    @POST("/live/v1/love_room/report_first_frame")
    fun reportFirstFrame(@Body params: HashMap<String, Any>): Async<Any>


    @GET("members/v1/anchor/task_monitor")
    fun getAnchorTaskMonitor(@Query("task_type") taskType: String): Async<AnchorNewTask>

    @GET("live/v1/evaluation/review")
    fun getEvaluationReview(@Query("live_id") liveRoomId: String): Async<EvaluationReview>

    @FormUrlEncoded
    @POST("live/v1/evaluation/submit")
    fun submitEvaluation(@Field("live_id") liveRoomId: String, @Field("category") category: String): Async<Any>

    @GET("live/v1/love_room/punishment_status")
    fun getPunishmentStatus(@Query("scene") scene: Int?): Async<AnchorRefuse>

    @POST("live/v1/love_room/message")
    fun postLoveRoomMessage(
        @Query("live_id") liveRoomId: String,
        @Query("target_id") targetId: String,
        @Query("message") message: String
    ): Async<Any>

    @GET("/members/v1/match_switch/list")
    fun getMatchSwitchList(): Async<AutoMatchStatusBean>

    /**
     * name defaults to "match_switch", so setAutoMatchStatus(status = 1) sends
     * name=match_switch&value=1.
     */
    @POST("/members/v1/match_switch/set")
    fun setAutoMatchStatus(
        @Query("name") type: String = "match_switch",
        @Query("value") status: Int
    ): Async<AnchorLimitTips>

    @FormUrlEncoded
    @POST("/v1/device/callback/online_duration_new")
    fun postOnlineDuration(
        @Field("duration") duration: Int,
        @Field("real_time_live") realTimeLive: Int,
        @Field("reward_type") rewardType: Int,
        @Field("reward_id") rewardId: String,
        @Field("reward_current_duration") rewardCurrentDuration: Int
    ): Async<OnlineDurationBean>

    /**
     * Float fields are written with toString, so a stallRate of 0.05f is sent as "0.05".
     */
    @FormUrlEncoded
    @POST("/live/v1/love_room/report_rate")
    fun reportBitRate(
        @Field("live_id") liveRoomId: String,
        @Field("send_bit_rate") sendBitRate: Int,
        @Field("receive_bit_rate") receiveBitRate: Int,
        @Field("stall_rate") stallRate: Float,  // 卡顿率
        @Field("send_pac_tip_num") sendPacTipNum: Int,  // 上行丢包数
        @Field("receive_pac_tip_num") receivePacTipNum: Int,  // 下行丢包数
        @Field("send_pac_loss_rate") sendPacLossRate: Float,  // 上行丢包率
        @Field("receive_pac_loss_rate") receivePacLossRate: Float,  // 下行丢包率
        @Field("first_frame_time") firstFrameTime: Float,
        @Field("error_occasion") errorOccasion: String,
        @Field("camera_status") cameraStatus: Int,
        @Field("net_quality") netQuality: Float,
    ): Async<Any>

    /**
     * A null popId leaves the pop_id field out of the form body, while an empty reason is still
     * sent as "reason=".
     */
    @FormUrlEncoded
    @POST("/live/v1/love_room/match_pop")
    fun postMatchPop(
        @Field("target_id") targetId: String,
        @Field("status") status: Int,
        @Field("action") action: Int,
        @Field("scene") scene: Int,
        @Field("pop_id") popId: Long?,
        @Field("reason") reason: String
    ): Async<Any>

    @FormUrlEncoded
    @POST("live/v1/love_room/report_guidance")
    fun reportGuidance(
        @Field("name") name: String
    ): Async<Any>

    /**
     *
     * @description 在线激励信息
     *
     */
    @GET("/member-asset/v1/duration_reward/info")
    fun getDurationRewardInfo(): Call<ResponseBaseBean<AnchorTimeBox>>

    /**
     *
     * @description 在线激励领奖
     *
     */
    @POST("/member-asset/v1/duration_reward/take")
    fun takeDurationReward(
        @Body params: HashMap<String, String>
    ): retrofit2.Call<ResponseBaseBean<AnchorTimeBoxReward>>
}
