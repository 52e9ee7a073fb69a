package app.anchor.view

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.anchor.AnchorStudyStack
import com.core.common.bean.anchor.AnchorTimeBox
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.EvaluationReview
import com.core.common.bean.live.OnlineDurationBean
import com.core.common.bean.member.BannedMoment
import com.core.common.bean.member.CoinCount
import com.core.common.bean.member.Member
import com.core.common.bean.member.SignData
import com.core.common.bean.member.request.OnlineSwitchRequest
import com.core.common.bean.member.response.OnlineSwitchBean
import com.zaldanor.bean.NewAnchorGuide
import com.zaldanor.bean.UpdateSettingBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The home screen's server calls (LiveTabPresenter).
 */
interface LiveTabApi {
    @GET("/members/v1/info")
    fun getMemberInfo(@Query("member_id") memberId: String?): Call<ResponseBaseBean<Member>>

    /** data is null while the member is not banned. */
    @GET("/members/v1/banned_status")
    fun getBannedStatus(): Call<ResponseBaseBean<BannedMoment>>

    @GET("/members/v1/anchor/new_guide")
    fun getNewAnchorGuide(): Call<ResponseBaseBean<NewAnchorGuide>>

    @GET("/members/v1/anchor/study_stack")
    fun getAnchorStudyStack(): Call<ResponseBaseBean<AnchorStudyStack>>

    @GET("/v1/operation_position/mine")
    fun getOperationPosition(): Call<ResponseBaseBean<OperationPositionBean>>

    @GET("/v1/app/update_setting")
    fun getUpdateSetting(): Call<ResponseBaseBean<UpdateSettingBean>>

    /** A null switch changes nothing and answers the current state. */
    @POST("/v1/device/online_switch")
    fun switchOnline(@Body request: OnlineSwitchRequest): Call<ResponseBaseBean<OnlineSwitchBean>>

    @FormUrlEncoded
    @POST("/v1/device/callback/online_duration_new")
    fun postOnlineDuration(
        @Field("duration") duration: Int,
        @Field("real_time_live") realTimeLive: Int,
        @Field("reward_type") rewardType: Int,
        @Field("reward_id") rewardId: String,
        @Field("reward_current_duration") rewardCurrentDuration: Int
    ): Call<ResponseBaseBean<OnlineDurationBean>>

    @GET("/member-asset/v1/duration_reward/info")
    fun getDurationRewardInfo(): Call<ResponseBaseBean<AnchorTimeBox>>

    @GET("/member-asset/v1/task/sign_data")
    fun getSignData(): Call<ResponseBaseBean<SignData>>

    @GET("/member-asset/v1/asset")
    fun getCoinCount(): Call<ResponseBaseBean<CoinCount>>

    @FormUrlEncoded
    @POST("/live/v1/love_room/match_pop")
    fun postMatchPop(
        @Field("target_id") targetId: String,
        @Field("status") status: Int,
        @Field("action") action: Int,
        @Field("scene") scene: Int,
        @Field("pop_id") popId: Long?,
        @Field("reason") reason: String
    ): Call<ResponseBaseBean<Any>>

    @GET("/msg/v1/get_say_hi")
    fun getSayHi(@Query("action") action: Int, @Query("page") page: String?): Call<ResponseBaseBean<Any>>

    @GET("/live/v1/evaluation/review")
    fun getEvaluationReview(@Query("live_id") liveId: String): Call<ResponseBaseBean<EvaluationReview>>

    @FormUrlEncoded
    @POST("/v1/device/im_status")
    fun postImStatus(@Field("status") status: String): Call<ResponseBaseBean<Any>>

    @FormUrlEncoded
    @POST("/v1/app/pop_report")
    fun postPopReport(@Field("pop_type") popType: String): Call<ResponseBaseBean<Any>>

    @FormUrlEncoded
    @POST("/members/v1/invite_code")
    fun postInviteCode(@Field("invite_code") code: String?, @Field("type") type: String): Call<ResponseBaseBean<Any>>
}
