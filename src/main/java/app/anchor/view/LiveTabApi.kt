package app.anchor.view

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.anchor.AnchorStudyStack
import com.core.common.bean.member.BannedMoment
import com.zaldanor.bean.NewAnchorGuide
import com.zaldanor.bean.UpdateSettingBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The home screen's server calls (LiveTabPresenter) that no other API interface declares; the
 * others go through LiveRoomApi and MemberApi.
 */
interface LiveTabApi {
    /** data is null while the member is not banned. */
    @GET("/members/v1/banned_status")
    fun getBannedStatus(): Call<ResponseBaseBean<BannedMoment>>

    @GET("/members/v1/anchor/new_guide")
    fun getNewAnchorGuide(): Call<ResponseBaseBean<NewAnchorGuide>>

    @GET("/members/v1/anchor/study_stack")
    fun getAnchorStudyStack(): Call<ResponseBaseBean<AnchorStudyStack>>

    @GET("/v1/app/update_setting")
    fun getUpdateSetting(): Call<ResponseBaseBean<UpdateSettingBean>>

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
