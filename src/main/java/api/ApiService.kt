package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Plain downloads by full URL (configured images).
 */
interface ApiService {
    @GET
    fun fetch(@Url url: String): Call<ResponseBody>
}
