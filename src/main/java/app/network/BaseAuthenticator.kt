/*
 * OkHttp Authenticator base whose subclasses supply session refresh, access token and user id.
 */
package app.network

import app.auth.token.TokenRefresher
import okhttp3.Authenticator

abstract class BaseAuthenticator(
    val environment: TokenRefresher?
) : Authenticator {
    abstract fun refreshSession()

    abstract fun getAccessToken(): String
    abstract fun getUserId(): String
}
