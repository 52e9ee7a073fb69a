/*
 * Runs the OSS endpoints synchronously on the calling thread and checks a local file before
 * handing it to OssUploader. The two request methods block and throw IOException, so they belong
 * off the main thread. uploadFile reduces OssUploader's nullable object key to a success flag plus
 * that key for its own callback.
 */
package ossupload

import android.content.Context
import android.text.TextUtils
import request.ApiResponse
import network.ApiClient
import com.core.member.oss.OssAuthData
import com.core.member.oss.OssUploadLogData
import threading.ThreadUtils
import app.util2.AppUtils
import java.io.File
import java.io.IOException

object OssRepository {

    @Throws(IOException::class)
    fun uploadLog(ossUploadLogData: OssUploadLogData): ApiResponse<Any> {
        // A fresh service proxy is created from the shared client on every call.
        return ApiClient.instance.create(OssApi::class.java).uploadLog(ossUploadLogData).execute()
    }

    @Throws(IOException::class)
    fun fetchAuth(): ApiResponse<OssAuthData> {
        val ossApi = ApiClient.instance.create(OssApi::class.java)
        return ossApi.fetchAuth().execute()
    }

    fun uploadFile(
        context: Context?,
        filePath: String?,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        // A missing or no longer alive context fails at once, before any file or network work.
        if (context == null || !AppUtils.isContextAlive(context)) {
            callback?.invoke(false, null);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            callback?.invoke(false, null);
            return ;
        }
        val file = File(filePath)
        if (!file.exists()) {
            ThreadUtils.runOnUi {
                callback?.invoke(false, null)
            }
            return  ;
        }
        // The isEmpty check above is what lets filePath be asserted non-null here; the callback
        // runs on whatever thread OssUploader invokes it from.
        OssUploader.uploadFile(context, filePath!!) { remoteUrl ->
            if (remoteUrl != null) {
                callback?.invoke(true, remoteUrl)
            } else {
                callback?.invoke(false, null)
            }
        }
    }

}
