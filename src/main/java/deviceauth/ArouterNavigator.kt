package deviceauth

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.login.CallbackRegisterBean
import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.login.request.CallbackRegisterRequest
import com.core.common.bean.login.request.DeviceAuthRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The device (guest) login endpoints that DeviceAuthApi calls: login by device id, the switches
 * that say which login buttons show, and the registration callback for attribution.
 */
interface ArouterNavigator {
    @POST("/auth/v1/device_auth")
    fun deviceAuth(@Body request: DeviceAuthRequest): Call<ResponseBaseBean<LoginBean>>

    @POST("/auth/v1/callback_register")
    fun callbackRegister(@Body request: CallbackRegisterRequest): Call<ResponseBaseBean<CallbackRegisterBean>>

    @GET("/auth/v1/device_auth_switch")
    fun deviceAuthSwitch(): Call<ResponseBaseBean<DeviceAuthSwitchBean>>
}
