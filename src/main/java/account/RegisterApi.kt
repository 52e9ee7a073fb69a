package account

import com.core.common.bean.member.Member
import request.Async
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Registers the member of a verified login (auth_id from device, phone or social auth) with the
 * profile entered on the register screens. birthday is "yyyy-MM-dd" or "".
 */
interface RegisterApi {
    @FormUrlEncoded
    @POST("/auth/v1/register")
    fun register(
        @Field("auth_id") authId: String,
        @Field("sex") sex: Int,
        @Field("nickname") nickname: String,
        @Field("age") age: Int,
        @Field("birthday") birthday: String,
        @Field("phone") phone: String,
    ): Async<Member>
}
