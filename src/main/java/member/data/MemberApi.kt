/*
 * Declares the Retrofit endpoints for member data: profile info, album pictures, captcha, tags,
 * video, invite codes, icon, and the asset backpack and income. Each method returns either the
 * project's Async wrapper, which callers finish with an async block holding onSuccess and onError,
 * or a plain Retrofit Call. A path that starts with a slash is resolved from the host root, so it
 * ignores any path in the base URL. A path without a slash is appended to the base URL. List
 * parameters named with [] are sent as one repeated query pair per element in list order, for
 * example languages[]=en&languages[]=fr.
 */
package member.data

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.EarningsInfoBean
import com.core.common.bean.member.ProfessionTags
import com.core.common.bean.member.request.ChangePropsRequest
import com.core.common.bean.member.request.MemberTagsRequest
import com.core.common.bean.member.response.PropsBean
import com.member.bean.ReportPopRequest
import com.member.bean.SubmitCaptchaRequest
import request.Async
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MemberApi {

  /**
   * 更新用户基本信息
   */
  @POST("members/v1/update_info")
  fun updateLanguages(
    @Query("languages[]") languages: ArrayList<String>,
    @Query("not_must_update[]") fields: ArrayList<String> = arrayListOf(
      "languages")
  ): Async<Any>

  /**
   * Posts to the same update_info endpoint as updateLanguages, but takes the caller's body, so it
   * can update any fields. When fields is null, Retrofit omits the not_must_update[] query
   * entirely. An empty list also sends no pairs.
   */
  @POST("members/v1/update_info")
  fun updateInfoWithBody(
    @Body requestBody: RequestBody,
    @Query("not_must_update[]") fields: ArrayList<String>?
  ): Async<Any>

  /**
   * Each part carries its own form name and content, so the caller must build picture, seat and
   * uploadType with the names the server expects.
   */
  @Multipart
  @POST("members/v1/album/upload")
  fun uploadAlbum(@Part picture : MultipartBody.Part,
    @Part seat :MultipartBody.Part,
    @Part uploadType : MultipartBody.Part) : Async<String>



  /**
   * Sends the picture ids as repeated picture_id[] pairs in the order the list holds them.
   */
  @POST("members/v1/album/order")
  fun orderAlbum(
          @Query("member_id") accountId: String,
          @Query("picture_id[]") picIds: java.util.ArrayList<Int>
  ): Async<Any>

  @GET("members/v1/profession_tags")
  fun getProfessionTags(): Call<ResponseBaseBean<ProfessionTags>>

  /**
   * All parameters are nullable, and Retrofit leaves out any that are null. This lets one method
   * send by mail or by phone.
   */
  @PUT("/auth/v1/rp/send_captcha")
  fun sendCaptcha(@Query("type") type: Int?,
                  @Query("mail") email: String?,
                  @Query("phone") phoneNum: String?,
                  @Query("phone_area") phone_area: String?,
                  @Query("area_short") area_short: String?
  ): Async<Any>

  @POST("auth/v1/rp/submit_captcha")
  fun submitCaptcha(@Body request: SubmitCaptchaRequest): Async<Any>

  /**
   * Shares the album/delete path with deletePictures, but sends a single picture_id plus an
   * orders[] list. It returns the raw ResponseBody instead of a parsed ResponseBaseBean.
   */
  @POST("members/v1/album/delete")
  fun deleteAlbum(
          @Query("member_id") accountId: String,
          @Query("picture_id") picId: Int,
          @Query("orders[]") orders: ArrayList<Int>
  ): Call<ResponseBody>


  /**
   * Removes several pictures in one request, with the ids sent as repeated picture_id[] pairs.
   */
  @POST("members/v1/album/delete")
  fun deletePictures(
          @Query("member_id") accountId: String,
          @Query("picture_id[]") picIds: ArrayList<Int>
  ): Async<Any>

  @POST("members/v1/tags")
  fun updateTags(@Body request: MemberTagsRequest): Call<ResponseBaseBean<Any>>


  @Multipart
  @POST("members/v1/video/upload")
  fun uploadVideo(@Part file: MultipartBody.Part): Call<ResponseBaseBean<String>>

  @POST("auth/v1/rp/pop")
  fun reportPop(@Body request: ReportPopRequest): Call<ResponseBaseBean<Any>>

  /**
   * Starts with a slash, so it is resolved from the host root, as are the other member-asset paths
   * below.
   */
  @GET("/member-asset/v1/income/simple")
  fun getSimpleIncome(): Async<EarningsInfoBean>

  @GET("/member-asset/v1/backpack")
  fun getBackpack(): Call<ResponseBaseBean<PropsBean>>

  @POST("/member-asset/v1/backpack/change")
  fun changeBackpackProps(@Body request: ChangePropsRequest?): Call<ResponseBaseBean<Any>>

  /** The member whom the invite code belongs to. */
  @GET("members/v1/invite_code")
  fun checkInviteCode(@Query("invite_code") code: String): Async<com.core.common.bean.member.Member>

  /** Binds the own account to the member of the invite code. */
  @POST("members/v1/invite_code")
  fun bindInviteCode(@Query("invite_code") code: String, @Query("type") type: String = "member"): Async<Any>

  /**
   * Sends the whole ChangeIconRequest as the JSON body.
   */
  @POST("members/v1/change_icon")
  fun changeIcon(@Body request: com.core.common.bean.member.request.ChangeIconRequest): Async<Any>
}
