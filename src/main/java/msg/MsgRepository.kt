/*
 * Sends message requests through MessageApi on one background thread. Each Async method submits
 * its synchronous counterpart to the shared single-thread executor, so requests run one at a time
 * in the order they were submitted. A successful response carries a MsgBean, which is decrypted,
 * turned into a message and posted as an EventMsg. Uploads also pass the bean to an optional
 * callback on the UI thread, or pass null on failure. Failed uploads are mapped by error code to
 * event-bus signals or a toast.
 */
package msg

import android.text.TextUtils
import network.ApiClient
import app.network2.ApiErrorHandler
import com.garsavo.database.bean.MsgBean
import com.garsavo.event.EventMsg
import app.message2.ContentCipher
import app.event.EventPoster
import app.lifecycle2.LiveEventBus as AppEventBus
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.LoggerProvider
import msgapi.MessageApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import threading.ThreadUtils
import app.common.util.ToastUtils

object MsgRepository {
    private val TAG = MsgRepository::class.java.simpleName
    /**
     * Created on first access; because there is a single thread, a slow request delays every task
     * queued behind it.
     */
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun sendMessageAsync(userId: String?, id: String?, channel: String?, landingPage: String?) {
        executor.submit {
            sendMessage(userId, id, channel, landingPage)
        }
    }

    fun sendMessage(userId: String?, id: String?, channel: String?, landingPage: String?) {
        // The request runs synchronously and the response is ignored; an exception thrown here
        // ends the task and is held in the Future that submit returns, which callers do not keep.
        ApiClient.create(MessageApi::class.java).send(userId, id, channel, landingPage)?.execute()
    }

    fun fetchCustomerServiceAsync(userId: String?) {
        executor.submit {
            fetchCustomerService(userId)
        }
    }

    fun fetchCustomerService(userId: String?) {
        // Unlike upload, this method does not catch IOException, so a network error ends the task
        // silently inside the executor.
        val msgBeanResp = ApiClient.create(MessageApi::class.java).customerService(userId)?.execute()
        if (msgBeanResp != null && msgBeanResp.isSuccessful) {
            val msgBean = msgBeanResp.body()?.data
            if (msgBean != null) {
                // Its return value is not used; newMsg is called on the same bean right after it.
                ContentCipher.decryptMessage(msgBean)
                val msg = msgBean.newMsg()
                LoggerProvider.logger.i(TAG, "customer service is :: $msg")
                EventPoster.post(EventMsg(msg))
            }
        }
    }

    fun uploadImageAsync(param: MsgParam, callback: ((MsgBean?) -> Unit)? = null) {
        executor.submit {
            uploadImage(param, callback)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(param: MsgParam, callback: ((MsgBean?) -> Unit)?) {
        upload(param, "ImageDef", callback)
    }

    fun uploadTextAsync(param: MsgParam, callback: ((MsgBean?) -> Unit)?) {
        executor.submit {
            uploadText(param, callback)
        }
    }

    /**
     * 上传文本
     */
    private fun uploadText(param: MsgParam, callback: ((MsgBean?) -> Unit)?) {
        upload(param, "TextDef", callback)
    }

    /**
     * 上传消息
     */
    private fun upload(param: MsgParam, def: String, callback: ((MsgBean?) -> Unit)?) {
        // The title passes through decryptOrKeep, and the result is used only as the form value
        // when no file is attached.
        val content = ContentCipher.decryptOrKeep(param.title ?: "")
        val textBody: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), param.text ?: "")
        val defBody: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), def)

        val bodyFile = param.file
        // With a file, the meta[content] part carries the file's bytes under the file's name;
        // without one, it carries the decrypted title as a plain form field.
        val part = if (bodyFile != null) {
            val fileBody: RequestBody = RequestBody.create("multipart/form-bean".toMediaTypeOrNull(), bodyFile)
            MultipartBody.Part.createFormData("meta[content]", bodyFile.name, fileBody)
        } else {
            MultipartBody.Part.createFormData("meta[content]", content ?: "")
        }

        // A caught IOException becomes null, which sends control to the error branch, where
        // parseApiError is given null.
        val msgBeanResp = try {
            ApiClient.create(
                MessageApi::class.java
            ).upload(textBody, defBody, part)?.execute()
        } catch (e: IOException) {
            null
        }
        if (msgBeanResp != null && msgBeanResp.isSuccessful) {
            val msgBean = msgBeanResp.body()?.data
            if (msgBean != null) {
                ContentCipher.decryptMessage(msgBean)
                val msg = msgBean.newMsg()
                EventPoster.post(EventMsg(msg))
                // The bean is posted as an event first, and the callback then runs through
                // runOnUiThreadDelayed rather than on the executor thread.
                ThreadUtils.runOnUiThreadDelayed {
                    callback?.invoke(msgBean)
                }
            }
        } else {
            val error = ApiErrorHandler.parseApiError(msgBeanResp)
            // A missing error or code becomes 0, which falls into the else branch below 20000, so
            // nothing is shown and only the null callback runs.
            val code = error?.code ?: 0
            when (code) {
                20003 -> {
                    AppEventBus.obtainEvent<String>("real_person").postValue("1")
                }
                20004 -> {
                    AppEventBus.obtainEvent<String>("msg_illegal").postValue("1")
                }
                else -> {
                    // For example, code 20010 with a non-empty message shows a toast, while code
                    // 500 or an empty message shows nothing.
                    if (code >= 20000 && TextUtils.isEmpty(error?.error).not()) {
                        ToastUtils.showToast(error?.error)
                    }
                }
            }
            // Every failure path, including a caught IOException, ends with the callback receiving
            // null on the UI thread.
            ThreadUtils.runOnUiThreadDelayed {
                callback?.invoke(null)
            }
        }
    }

}
