package deviceauth

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.login.LoginBean
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/** Google login: the server checks the Google auth code and logs in or registers its member. */
interface AgoraPresenter {
    @POST("/auth/v1/google_auth")
    fun googleAuth(
        @Query("auth_code") authCode: String,
        @Query("auth_id") authId: String,
        @Query("action") action: String,
    ): Call<ResponseBaseBean<LoginBean>>
}
