package member.auth

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import com.member.bean.SetPasswordRequest
import request.Async

interface AuthApi {

    /**
     * MemberRepository.unregisterMember sends this request.
     */
    @o_2("/auth/v1/logouts/request")
    fun logout(): Async<Any>

    @o_2("/members/v1/set_password")
    fun setPassword(@a_2 request: SetPasswordRequest): Async<Any>

}
