package deviceauth

import com.core.common.api.ResponseBaseBean
import com.core.common.bean.login.LoginBean
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/** The stand-in Facebook login ("fakebook") that the server offers when its switch is on. */
interface FakebookAuthService {
    @POST("/auth/v1/fakebook_auth")
    fun fakebookAuth(@Query("action") action: String): Call<ResponseBaseBean<LoginBean>>
}
