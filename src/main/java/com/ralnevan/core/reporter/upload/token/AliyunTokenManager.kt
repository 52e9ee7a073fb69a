package com.ralnevan.core.reporter.upload.token

import network.ApiClient
import ossupload.OssApi

/**
 * The app server's temporary Aliyun credentials for the log upload, fetched when the held ones
 * are missing or expire within a minute.
 */
object AliyunTokenManager {
    private var token: TokenResult? = null

    @Synchronized
    fun getValidToken(): TokenResult? {
        token?.takeIf { it.expiration - 60_000 > System.currentTimeMillis() }?.let { return it }
        token = try {
            ApiClient.create(OssApi::class.java).fetchAuth().execute().data?.let {
                TokenResult(it.access_key_id, it.access_key_secret, it.access_token, it.expiration ?: 0L)
            }
        } catch (e: Exception) {
            null
        }
        return token
    }
}

class TokenResult(
    val access_key_id: String?,
    val access_key_secret: String?,
    val access_token: String?,
    val expiration: Long
)
