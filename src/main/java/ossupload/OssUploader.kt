/*
 * Uploads a file to an OSS bucket on a background thread, then reports the stored object key to
 * the member log endpoint. Each upload fetches fresh STS credentials through OssRepository, builds
 * a new client from them, and puts the object under a per-day directory with a name built from the
 * member and the current time. Only when both the put and the report succeed is the key handed
 * back. Exceptions, a missing client and any rejected report all end in a null callback.
 */
package ossupload

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.core.member.oss.OssUploadLogData
import app.common.util.CommonUtils2
import logging.LoggerProvider as LoggerFactory
import threading.ThreadUtils
import app.util2.DateUtils
import java.io.IOException
import java.util.Date

object OssUploader {

    @Throws(IOException::class)
    private fun createOssClient(context: Context?): OSS? {

        var ossClient: OSS? = null;

        // This is a blocking network call, reached only from the background block in uploadFile.
        val response = OssRepository.fetchAuth()
        val nwResponse = response.raw()

        if (nwResponse?.isSuccessful ?: false) {

            val data = nwResponse?.body()?.data;
            val credentialProvider =
                OSSStsTokenCredentialProvider(data?.access_key_id, data?.access_key_secret, data?.access_token)

            val clientConfiguration = ClientConfiguration()
            // Timeouts are in milliseconds, so connecting and reading each wait up to 15 seconds,
            // and a failed request is retried at most twice.
            clientConfiguration.connectionTimeout = 15000
            clientConfiguration.socketTimeout = 15000
            clientConfiguration.maxConcurrentRequest = 10
            clientConfiguration.maxErrorRetry = 2

            ossClient = OSSClient(
                context, "https://oss-ap-southeast-1.aliyuncs.com",
                credentialProvider, clientConfiguration
            )

        }

        return ossClient
    }

    fun getRemoteDir(): String {
        // In test mode the prefix becomes uploads-dev/member_logs/ followed by today's date as
        // yyyy-MM-dd and a slash; outside test mode the -dev suffix is absent.
        val remoteDir: String = if (CommonUtils2.isTestMode()) {
            "uploads" + "-dev" + "/member_logs/" + DateUtils.formatDate(Date(), "yyyy-MM-dd") + "/"
        } else {
            "uploads" + "/member_logs/" + DateUtils.formatDate(Date(), "yyyy-MM-dd") + "/"
        }
        return remoteDir;
    }

    fun getBucketName(): String {
        return "demoapp-client-log"
    }

    fun uploadFile(
        context: Context?, filePath: String,
        callback: ((String?) -> Unit)?
    ) {
        ThreadUtils.runAsync {
            val fileName = UploadNameFactory.buildObjectName(filePath)
            try {
                // This value is the object key relative to the bucket, not a full URL, and it is
                // what the caller receives on success.
                val remoteUrl = getRemoteDir() + fileName
                val putObjectRequest = PutObjectRequest(getBucketName(), remoteUrl, filePath)
                val ossClient: OSS? = createOssClient(context)
                if (ossClient == null) {
                    callback?.invoke(null)
                    return@runAsync
                }
                ossClient.putObject(putObjectRequest)
                val data = OssUploadLogData()
                data.file_path = remoteUrl
                val response = OssRepository.uploadLog(data)
                LoggerFactory.getLogger().d("OssServiceKt", "uploadVideo = $response")
                // Success needs both HTTP 200 and a business code of 0. Only this path posts the
                // callback to the UI thread; the other outcomes invoke it directly on the worker
                // thread.
                if (response.code() == 200) {
                    if (response.bizCode() == 0) {
                        ThreadUtils.runOnUi {
                            callback?.invoke(remoteUrl)
                        }
                    } else {
                        callback?.invoke(null)
                    }
                } else {
                    callback?.invoke(null)
                }

            } catch (e: ClientException) {
                callback?.invoke(null)
            } catch (e: ServiceException) {
                callback?.invoke(null)
            } catch (e: Exception) {
                callback?.invoke(null)
            }
        }
    }
}
