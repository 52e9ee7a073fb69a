/*
 * Declares Retrofit GET endpoints under member-asset/v1 for gift boxes, the rose asset, a gift's
 * progress bar and a gift's resources. Each method returns an unexecuted Call wrapping a
 * ResponseBaseBean, so the caller decides how it runs.
 */
package gift.remote

import retrofit2.http.GET
import retrofit2.http.Query
import com.business.gift.download.bean.GiftResResponse
import com.business.gift.panel.bean.GiftResponse
import com.business.gift.panel.bean.GiftRose
import com.core.common.api.ResponseBaseBean
import com.core.common.bean.member.response.GiftProgressBarResponse
import retrofit2.Call

interface GiftApi {

    @GET("member-asset/v1/gift_boxes")
    fun getGiftBoxes(@Query("scene") scene: String?): Call<ResponseBaseBean<GiftResponse>>

    @GET("member-asset/v1/asset")
    fun getRoseAsset(): Call<ResponseBaseBean<GiftRose>>

    @GET("member-asset/v1/gift/progress_bar")
    fun getProgressBar(@Query("gift_id") giftId: Int?, @Query("box_id") boxId: Int?): Call<ResponseBaseBean<GiftProgressBarResponse>>

    @GET("member-asset/v1/gift_res")
    fun getGiftRes(@Query("gift_id") giftId: String?): Call<ResponseBaseBean<GiftResResponse>>

}
