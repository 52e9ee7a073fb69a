/*
 * Retrofit endpoints for the logout request and for setting a password; each POST returns an Async
 * wrapper.
 */
package member.auth

import retrofit2.http.Body
import retrofit2.http.POST
import com.member.bean.SetPasswordRequest
import request.Async

interface AuthApi {

    @POST("/auth/v1/logouts/request")
    fun logout(): Async<Any>

    @POST("/members/v1/set_password")
    fun setPassword(@Body request: SetPasswordRequest): Async<Any>

}
