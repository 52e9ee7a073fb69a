/*
 * Declares a Retrofit POST that sends device token, action, auth type and phone as query
 * parameters and returns an UmIdBean.
 */
package app.risk

import com.zaldanor.risky.UmIdBean
import request.Async
import retrofit2.http.POST
import retrofit2.http.Query

interface RiskApi {
	@POST("/risk/v1/device_token")
	fun requestUmId(@Query("device_token") deviceToken: String, @Query("action") action: String, @Query("auth_type") authType: String, @Query("phone") phone: String): Async<UmIdBean>
}
