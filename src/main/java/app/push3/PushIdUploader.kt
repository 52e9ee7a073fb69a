/*
 * Uploads a device push id to the server through PushApi.updatePushChannel and logs each outcome
 * through Logger2. uploadPushId drops null or blank ids. For FCM it logs the id stored by an
 * earlier upload but still uploads every time. The request runs asynchronously. UploadCallback
 * carries the type and id so that the id can be saved once the server answers.
 */
package app.push3

import network.ApiClient
import app.common.util.CommonUtils2
import app.network2.ApiErrorHandler
import app.push2.PushChannel
import app.storage.StorageManager2
import com.core.common.api.ApiResult
import logging.Logger2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 负责上传 Push Id
 */
object PushIdUploader {

    private val TAG: String = PushIdUploader::class.java.simpleName

    private class UploadCallback(
        private val pushType: PushChannel,
        private val pushId: String
    ) : Callback<ApiResult> {

        override fun onFailure(call: Call<ApiResult>, t: Throwable) {
            // After a failure nothing is saved; the stored id keeps its previous value.
            val message: String = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), t)
            val logMessage = "uploadPushId :: onFailure :: message = $message"
            Logger2.log(TAG, logMessage)
        }

        override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
            // Success here means only an HTTP 2xx status; the ApiResult body is logged but not
            // checked before the id is saved.
            if (response.isSuccessful) {
                val body = response.body()
                val logMessage = "uploadPushId :: onResponse ::body = $body"
                Logger2.log(TAG, logMessage)
                savePushId(pushType, pushId)
            } else {
                val error: String =
                    ApiErrorHandler.getResponseErrorText(CommonUtils2.getAppContext(), response)
                val logMessage: String = "uploadPushId :: onResponse :: error = $error"
                Logger2.log(TAG, logMessage)
            }
        }

    }

    /**
     * 保存 Push Id
     *
     * @param pushId Push Id
     */
    private fun savePushId(pushType: PushChannel, pushId: String?) {
        // 过滤 null 或空内容
        if (pushId == null || pushId.isBlank()) {
            return
        }
        when (pushType) {
            // Only FCM ids are stored; other channels are uploaded but never saved.
            PushChannel.FCM -> StorageManager2.getDefaultCache().putString("uploaded_fcm_push_id", pushId)
            else -> {
            }
        }
    }

    fun uploadPushId(pushType: PushChannel, pushId: String?) {
        Logger2.log(TAG, "uploadPushId :: pushType = ${pushType.value}, pushId = $pushId")
        if (pushId == null || pushId.isBlank()) {
            return
        }
        when (pushType) {
            PushChannel.FCM -> {
                // The stored id is only logged and does not prevent a repeat upload of the same
                // id.
                val uploadedPushId: String? = StorageManager2.getDefaultCache().getString("uploaded_fcm_push_id")
                Logger2.log(TAG, "uploadPushId :: uploadedFCMPushId = $uploadedPushId")
            }
            else -> {
            }
        }
        ApiClient.create(PushApi::class.java)
            .updatePushChannel(pushType.value, pushId)
            .enqueue(UploadCallback(pushType, pushId))
    }

}
