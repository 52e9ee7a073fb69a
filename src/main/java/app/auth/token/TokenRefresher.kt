/*
 * Contract for getting a fresh token as a code and token pair.
 */
package app.auth.token

import okhttp3.OkHttpClient

interface TokenRefresher {
  fun refreshToken(uid: String, okHttpClient : OkHttpClient): Pair<Int, String>
}
