package norvitra.api

import request.Async
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t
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
    @f_2("/live/v1/member/friend_living")
    fun getFriendLiving(
        @t("scene") scene: String,
        @t("page") page: Int,
        @t("size") size: Int
    ): Async<PartyFootPrintList>

    /**
     * target_ids may be null. The Any result is never read, only whether the call succeeded.
     */
    @e_2
    @o_2("/v1/female_list/say_hi")
    fun sayHi(
        @c_2("source") source: String,
        @c_2("target_ids") targetIds: List<String>?
    ): Async<Any>

    /**
     * 获取PartyLive banner数据
     */
    @f_2("/v1/api/reward_banner_list")
    fun getRewardBannerList(): Async<NorviTraBannerGame>
}
