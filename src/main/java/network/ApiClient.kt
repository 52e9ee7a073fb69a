package network

import android.os.Handler
import android.os.Looper
import app.response.ResponseHandler
import app.setup2.AppSetup
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import request.Async
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.UserManager
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit services with the timeout of AppSetup.config (its maxRetry 0 adds no
 * retries; OkHttp still sends a request again on a new connection when a pooled one was closed by
 * the server, e.g. the first request of the login page after a 401 kick-out). The server
 * address is the system property `api.base.url` (else this machine on `api.server.port`). FULL
 * services send the current user's token in the Authorization header; BASIC ones send no user data.
 */
object ApiClient {

    enum class Mode { BASIC, FULL }

    private val interceptors = ArrayList<Interceptor>()
    private val retrofits = HashMap<Mode, Retrofit>()

    @JvmStatic
    val instance: ApiClient get() = this

    fun baseUrl(): String {
        val url = System.getProperty("api.base.url")
            ?: "http://localhost:${System.getProperty("api.server.port", "8787")}/"
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The version of the HTTP library under the clients. */
    fun sdkVersion(): String = okhttp3.OkHttp.VERSION

    @JvmStatic
    fun getHeaderParams(): Map<String, String> {
        val headers = HashMap<String, String>()
        UserManager.getToken()?.takeIf { it.isNotEmpty() }?.let { headers["Authorization"] = it }
        UserManager.getUserId()?.takeIf { it.isNotEmpty() }?.let { headers["MemberId"] = it }
        return headers
    }

    @JvmStatic
    @Synchronized
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
        retrofits.clear()
    }

    /** Drops the built clients, so the next service sees the current address and interceptors. */
    @JvmStatic
    @Synchronized
    fun reset() {
        retrofits.clear()
    }

    @Synchronized
    private fun retrofit(mode: Mode): Retrofit = retrofits.getOrPut(mode) {
        val config = AppSetup.config
        val client = OkHttpClient.Builder()
            .connectTimeout(config.timeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(config.timeout, TimeUnit.MILLISECONDS)
            .apply {
                if (mode == Mode.FULL) {
                    addInterceptor { chain ->
                        val builder = chain.request().newBuilder()
                        getHeaderParams().forEach { (k, v) -> builder.header(k, v) }
                        chain.proceed(builder.build())
                    }
                }
                interceptors.forEach { addInterceptor(it) }
                addInterceptor(::handOnCode)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            // Callbacks of plain Calls arrive on the main thread, as Retrofit does on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(Async.FACTORY)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /** Hands an answer that carries a server code other than 0 to ResponseHandler, on the main thread. */
    private fun handOnCode(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.body?.contentType()?.subtype != "json") return response
        val json = try {
            JSONObject(response.peekBody(Long.MAX_VALUE).string())
        } catch (e: Exception) {
            return response
        }
        val code = json.optInt("code")
        if (code != 0) {
            val error = if (json.has("error")) json.optString("error") else null
            Handler(Looper.getMainLooper()).post { ResponseHandler.handleResponse(response.code, code, error, json) }
        }
        return response
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit(Mode.FULL).create(service)

    @JvmStatic
    fun <T> create(mode: Mode, service: Class<T>): T = retrofit(mode).create(service)

    @JvmStatic
    fun <T> createApi(mode: Mode, service: Class<T>): T = create(mode, service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = create(service)

    fun <T> service(service: Class<T>): T = create(service)
}
