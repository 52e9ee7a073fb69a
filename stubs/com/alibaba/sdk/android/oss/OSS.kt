// Stand-in for the Aliyun OSS client (com.alibaba.sdk.android.oss), which is not rebuilt here.
// It stores an uploaded file in the app's server replacement (stubs/apiserver, OssRoutes), which
// serves it back at GET oss/v1/object?bucket=...&key=...; the server is the one at system
// property api.base.url, whatever endpoint the code names.
package com.alibaba.sdk.android.oss

import android.content.Context
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class ClientException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ServiceException(val statusCode: Int, message: String) : Exception(message)

/** The answer to a put: the object's URL at the server. */
class PutObjectResult(val statusCode: Int, val url: String)

interface OSS {
    @Throws(ClientException::class, ServiceException::class)
    fun putObject(request: PutObjectRequest): PutObjectResult
}

class OSSClient(
    context: Context?,
    endpoint: String,
    private val credentials: OSSStsTokenCredentialProvider,
    configuration: ClientConfiguration,
) : OSS {
    private val http = OkHttpClient.Builder()
        .connectTimeout(configuration.connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(configuration.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
        .build()

    override fun putObject(request: PutObjectRequest): PutObjectResult {
        val file = File(request.uploadFilePath)
        if (!file.isFile) throw ClientException("no such file: ${request.uploadFilePath}")
        val base = System.getProperty("api.base.url") ?: throw ClientException("no api.base.url")
        val url = base.trimEnd('/') + "/oss/v1/object?bucket=" + URLEncoder.encode(request.bucketName, "UTF-8") +
            "&key=" + URLEncoder.encode(request.objectKey, "UTF-8")
        val put = Request.Builder().url(url)
            .header("x-oss-security-token", credentials.securityToken ?: "")
            .put(file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        try {
            http.newCall(put).execute().use { response ->
                if (!response.isSuccessful) throw ServiceException(response.code, response.body?.string() ?: "")
                return PutObjectResult(response.code, url)
            }
        } catch (e: IOException) {
            throw ClientException("upload failed: ${e.message}", e)
        }
    }
}
