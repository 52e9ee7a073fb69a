package member.data

import request.Async
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t
import com.core.common.bean.member.BlackListBean
import com.core.common.bean.member.PushSwitchBean
import com.core.common.bean.member.response.MemberPageBean

/**
 * Every call returns a nullable Async. A null result means no request is made and no callback
 * runs.
 */
interface RelationApi {

    @f_2("/members/v1/push/switch")
    fun getPushSwitch(): Async<PushSwitchBean>?

    @o_2("/members/v1/push/switch")
    fun updatePushSwitch(@a_2 requestSwitchBean: PushSwitchBean): Async<Any>?

    @f_2("v1/relations/blocks")
    fun getBlackList(@t("page") page: Int): Async<BlackListBean>?

    @o_2("v1/relations/block")
    fun updateBlockRelation(
        @t("member_id") memberId: String,
        @t("action") action: String
    ): Async<String>?

    @f_2("v1/relations/visitors")
    fun getVisitors(@t("page") page: Int): Async<MemberPageBean>?

    /** type 1: whom the member follows, 2: who follows the member. */
    @f_2("v1/relations/follow_list")
    fun getFollowList(@t("type") type: Int, @t("page") page: Int): Async<MemberPageBean>?
}
