/*
 * Retrofit endpoint for member info: the path fixes omit_visitor and scene_type, and target_id is
 * added as a query parameter.
 */
package gift.member3

import com.core.common.bean.member.Member
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MemberApi {
    @GET("v3/members/info?omit_visitor=1&scene_type=default")
    fun fetchMember(@Query("target_id") targetId: String?): Call<Member>?
}
