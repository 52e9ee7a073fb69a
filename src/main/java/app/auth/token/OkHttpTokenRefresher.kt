/*
 * Refreshes the login token by posting the cached local user id and token as JSON through the
 * given OkHttp client, wrapped by the Firebase Performance call timer. A 2xx reply is parsed as
 * ResponseWrapper<AuthorizationBean>, and some of its data fields are written back to the default
 * cache. The result pairs a status code with the token, and an empty token means no token was
 * obtained.
 */
package app.auth.token

import app.setup2.AppSetup
import logging.LoggerProvider as LoggerHolder
import app.storage.StorageManager2
import com.base.network.legacy.auth.bean.AuthorizationBean
import com.base.network.legacy.bean.ResponseWrapper
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import app.util2.JsonUtils
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import v4.StringUtils

class OkHttpTokenRefresher : TokenRefresher {
  private val TAG = javaClass.simpleName
  /**
   * Subclassing TypeToken keeps the full generic type at runtime, so Gson can parse the nested
   * data field instead of losing it to erasure.
   */
  private class AuthResponseType : TypeToken<ResponseWrapper<AuthorizationBean>>()

  override fun refreshToken(uid: String, okHttpClient : OkHttpClient): Pair<Int, String> {
    val luid = StorageManager2.defaultCache.getString("pre_local_user_id")
    val ltoken = StorageManager2.defaultCache.getString("pre_local_user_token")

    /**
     * Both cached values must be non-empty, or no request is made and the result is (0, ""), a
     * code no HTTP response carries.
     */
    if (StringUtils.isEmpty(luid) || StringUtils.isEmpty(ltoken)) {
      LoggerHolder.logger.e(TAG, "refreshToken :: unable to refresh token, user info is null")
      return Pair(0, "")
    }

    try {
      val response =
        FirebasePerfOkHttpClient.execute(
          okHttpClient.newCall(
            Request.Builder()
              .method(
                "POST",
                RequestBody.create(
                  MediaType.parse("application/json"),
                  """
                                {
                                    "code": "$ltoken",
                                    "id": "$luid"
                                }
                            """.trimIndent()
                )
              )
              .url("${AppSetup.config.logger.appContext.trimEnd('/')}/${AppSetup.config.logger.config.trimStart('/')}")
              .build()
          )
        )

      // Only a 2xx status with a body lands here, and the body is read once, since an OkHttp body
      // can be consumed only once.
      return if (response.isSuccessful && response.body() != null) {
        val responseType = AuthResponseType().type
        val bodyStr = response.body()?.string()
        val httpCode = response.code()
        LoggerHolder.logger.i(TAG, "refreshToken :: code = $httpCode")

        val responseWrapper = JsonUtils.instance.fromJsonType<ResponseWrapper<AuthorizationBean>>(bodyStr, responseType)
        // Newer responses carry the token at the top level, older ones inside data
        val token: String? = responseWrapper?.token ?: responseWrapper?.data?.token

        // A reply with no token at either level still returns its 2xx code, with an empty token.
        val safeToken = token ?: ""
        LoggerHolder.logger.i(TAG, "refreshToken :: success")

        StorageManager2.defaultCache.putString("pre_local_user_tab_list", JsonUtils.instance.toJson(responseWrapper?.data?.show_tab_list))
        StorageManager2.defaultCache.putString("pre_local_user_landing_page", responseWrapper?.data?.landing_page)
        StorageManager2.defaultCache.putString("pre_local_user_s_a", responseWrapper?.data?.s_a)
        StorageManager2.defaultCache.putString("pre_local_user_ab", JsonUtils.instance.toJson(responseWrapper?.data?.ab))

        Pair(httpCode, safeToken)
      } else {
        val errorResponse = response.body()?.string()
        LoggerHolder.logger.e(
          TAG,
          "refreshToken :: failed, code = ${response.code()}, response = $errorResponse"
        )
        Pair(response.code(), "")
      }
    } catch (ex: IOException) {
      LoggerHolder.logger.e(TAG, "refreshToken :: IOException ex ${ex.message}")
    } catch (ex: IllegalStateException) {
      LoggerHolder.logger.e(TAG, "refreshToken ::  IllegalStateException ex ${ex.message}")
    }

    /**
     * Reached only after a caught IOException or IllegalStateException, because both response
     * branches return; these are reported as 404 with an empty token.
     */
    return Pair(404, "")
  }
}
