/*
 * Wraps the member-related server calls, such as backpack props, album pictures, captcha login,
 * uploads, interest tags and invite codes, behind plain Kotlin callbacks. Each method builds a
 * request, gets the service interface from ApiClient, sends it with enqueueWithCallback
 * (Retrofit-style response and failure hooks) or async (result and error hooks), then turns the
 * outcome into a success flag and an optional payload or message. The object holds no state of its
 * own, so calls can be made in any order. Errors are handed to ApiErrorHandler or logged through
 * MemberNavigator.module, but not uniformly.
 */
package member.data

import android.annotation.SuppressLint
import android.text.TextUtils
import network.ApiClient
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.member4.MemberApi as MsgApi
import app.network2.ApiErrorHandler
import app.network2.enqueueWithCallback
import app.util2.AesUtil
import com.core.common.bean.member.EarningsInfoBean
import com.core.common.bean.member.ProfessionTags
import com.core.common.bean.member.request.ChangePropsRequest
import com.core.common.bean.member.request.MemberTagsRequest
import com.core.common.bean.member.response.PropsBean
import com.core.common.bean.msg.request.MsgInsteadRequest
import com.core.common.bean.msg.response.InsteadMsgBean
import com.member.R
import com.member.bean.ReportPopRequest
import com.member.bean.SubmitCaptchaRequest
import java.io.File
import member.nav.MemberNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object MemberRepository {
    /**
     * Returns the same singleton on every read, so instance-style callers and direct object calls
     * reach the same code.
     */
    val instance get() = this

    /**
     * The callback gets true only when the HTTP status is successful and the body reports
     * isSuccess; a missing body counts as false.
     */
    fun changeProps(request: ChangePropsRequest?, callback: ((Boolean) -> Unit)?) {
        ApiClient.getService(MemberApi::class.java).changeBackpackProps(request).enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                }
            }
            // Transport errors go to ApiErrorHandler first, then the callback gets false.
            onFailure { _, e ->
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), e)
                callback?.invoke(false)
            }
        }
    }

    /** Sends the album's new order (picture ids, first to last). */
    fun updatePicturesOrder(memberId: String?, pictureIds: ArrayList<Int>, cb: (Boolean, String?) -> Unit) {
        // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw, and an
        // empty id answers false with no message and sends nothing.
        if (TextUtils.isEmpty(memberId)) {
            cb.invoke(false, null)
            return
        }
        ApiClient.getService(MemberApi::class.java).orderAlbum(memberId!!, pictureIds).async {
            // The server's error text is passed through even when success is true, so callers
            // should check the flag first.
            onResult { success, response -> cb.invoke(success, response.error) }
            onError { cb.invoke(false, it.message) }
        }
    }

    @SuppressLint("CheckResult")
    fun setOtherPictures(
        memberId: String?,
        seat: Int,
        otherPicIds: ArrayList<Int>,
        cb: (Boolean, String?) -> Unit
    ) {
        // Same guard as in updatePicturesOrder: no id means no request and a (false, null) answer.
        if (TextUtils.isEmpty(memberId)) {
            MemberNavigator.module.e("TabMemberRepository", "deletePicture::failure::memberId is Empty")
            cb.invoke(false, null)
            return
        }
        val api = ApiClient.getService(MemberApi::class.java)
        // The call goes to the album delete endpoint with the seat and the id list; success is
        // judged only by the HTTP status, not by any flag in the body.
        api.deleteAlbum(memberId!!, seat, otherPicIds).also {
            it.enqueueWithCallback {
                onResponse { _, response ->
                    if (response.isSuccessful) {
                        cb.invoke(true, "")
                    } else {
                        ApiErrorHandler.handleResponseError(CommonUtils2.getAppContext(), response)
                        // response.message() is the HTTP status text, not a server error field.
                        cb.invoke(false, response.message())
                    }
                }
                onFailure { _, e ->
                    e?.printStackTrace()
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), e)
                    cb.invoke(false, "")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getLanguages(cb: (Boolean, LinkedHashMap<String, String>?) -> Unit) {
        // Runs synchronously with no network call, and the callback always gets true.
        val appConfiguration = AppConfigManager.getActiveStore().get()
        var answersMap = appConfiguration?.iwee_internationalization
        // A missing or empty configured map falls back to the bundled string arrays, so callers
        // never get null here.
        if (answersMap == null || answersMap.isEmpty()) {
            // 本地默认
            val answersData = CommonUtils2.getAppContext().resources.getStringArray(R.array.languages)
            val answersKeyData = CommonUtils2.getAppContext().resources.getStringArray(R.array.languages_keys)
            answersMap = LinkedHashMap()
            // Keys and names are paired by index and the LinkedHashMap keeps the key order. With 3
            // keys and 2 names, the third key maps to ""; names past the last key are dropped.
            answersKeyData.forEachIndexed { index, key ->
                answersMap[key] = answersData.getOrNull(index) ?: ""
            }
        }
        cb.invoke(true, answersMap)
    }

    @SuppressLint("CheckResult")
    fun getProps(callback: ((Boolean, PropsBean?) -> Unit)?) {
        // Like changeProps, success needs both a successful status and body isSuccess; only then
        // is the data passed on, which may still be null.
        ApiClient.getService(MemberApi::class.java).getBackpack().enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    callback?.invoke(true, response.body()?.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
            // Failures reach only the callback; nothing goes to ApiErrorHandler here.
            onFailure { _, _ ->
                callback?.invoke(false, null)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getProfessionTags(success: ((ProfessionTags?) -> Unit), failure: (() -> Unit)) {
        // Success is judged by HTTP status alone, so success may be invoked with null data when
        // the body or its data is absent.
        ApiClient.getService(MemberApi::class.java).getProfessionTags().enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    success.invoke(response.body()?.data)
                } else {
                    failure.invoke()
                }
            }
            onFailure { _, _ ->
                failure.invoke()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getInsteadMsg(creatorId: Long, insteadReplySource: String?, cb: (InsteadMsgBean?) -> Unit) {
        // The request always carries the fixed source values "InsteadSourcePageStay" and "mine",
        // and creatorId is narrowed from Long to Int.
        ApiClient.getService(MsgApi::class.java)
            .sendInsteadMsg(MsgInsteadRequest("InsteadSourcePageStay", "mine", insteadReplySource, creatorId.toInt()))
            .enqueueWithCallback {
                // The callback runs only for a successful status; on other statuses and on failure
                // it is not called, and failure is only logged.
                onResponse { _, response ->
                    if (response.isSuccessful) {
                        cb.invoke(response.body()?.data)
                    }
                }
                onFailure { _, e ->
                    MemberNavigator.module.d(
                        "TabMemberRepository", "msgInStead :: onFailure ${e?.message}")
                }
            }
    }

    fun reportPop(adId: Int?, callback: (Boolean) -> Unit) {
        // The ad id may be null and is wrapped as it is; the result depends on the HTTP status
        // only.
        ApiClient.getService(MemberApi::class.java).reportPop(ReportPopRequest(adId)).enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
            }
            onFailure { _, _ ->
                callback.invoke(false)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getEarnings(cb: (Boolean, EarningsInfoBean?) -> Unit) {
        // The payload is passed only on success; otherwise the callback gets (false, null).
        ApiClient.getService(MemberApi::class.java).getSimpleIncome().async {
            onResult { isSuccess, response ->
                if (isSuccess) {
                    cb(true, response.data)
                } else {
                    cb(false, null)
                }
            }
            // The callback runs before the error is handed to ApiErrorHandler and printed.
            onError {
                cb(false, null)
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), it)
                it.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun sendCaptcha(
        type: Int?,
        email: String? = null,
        phone: String? = null,
        areaCode: String? = null,
        shortName: String? = null,
        cb: (Boolean, String) -> Unit
    ) {
        // Kotlin turns a null area code into the text "null" here. Only the encrypted area code
        // plus number goes out as phone, while the area code is also sent on its own.
        val encryptedPhone = phone?.let { AesUtil.encrypt(areaCode + it, AesUtil.CryptoKeyType.MEMBER) }
        ApiClient.getService(MemberApi::class.java).sendCaptcha(type, email, encryptedPhone, areaCode, shortName).async {
            // The outcome is logged at info level with the response code and message before the
            // callback runs.
            onResult { isSuccess, response ->
                MemberNavigator.module.i(
                    "TabMemberRepository",
                    "sendCaptcha :: onResponse : success = $isSuccess, "
                            + "code = ${response.code}, error = ${response.message}")
                if (isSuccess) {
                    cb.invoke(true, "")
                } else {
                    // The server message is shown only for codes above 20000: code 20001 passes
                    // its message (or "" if null), while 20000 or below passes "". Transport
                    // errors also give "".
                    cb.invoke(false,
                        if (response.code > 20000) response.message ?: "" else "")
                }
            }
            onError {
                MemberNavigator.module.e("TabMemberRepository", "sendCaptcha :: onFailure : exp = ${it.message}")
                cb.invoke(false, "")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun deletePictures(memberId: String?, picIds: ArrayList<Int>, cb: (Boolean, Any?) -> Unit) {
        // Same empty-id guard as the other picture methods, answering (false, null) without a
        // request.
        if (TextUtils.isEmpty(memberId)) {
            MemberNavigator.module.e("TabMemberRepository", "deletePicture::failure::memberId is Empty")
            cb.invoke(false, null)
            return
        }
        val api = ApiClient.getService(MemberApi::class.java)
        api.deletePictures(memberId!!, picIds).async {
            onResult { isSuccess, response ->
                if (isSuccess) {
                    // The data is passed only if it is a String; any other type becomes null.
                    cb.invoke(true, response.data as? String)
                } else {
                    cb.invoke(false, response.message)
                }
            }
            // The exception is printed and reported through ApiErrorHandler, then the callback
            // gets (false, "").
            onError { exp ->
                exp.printStackTrace()
                ApiErrorHandler.handleException(CommonUtils2.getAppContext(), exp)
                cb.invoke(false, "")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun login(
        type: Int?,
        email: String?,
        phone: String?,
        areaCode: String?,
        code: String?,
        shortName: String?,
        cb: (Boolean, String) -> Unit,
        failure: ((String?) -> Unit)?
    ) {
        // Same joining as in sendCaptcha: a null area code becomes "null" before encryption, and
        // the server gets the area code both inside the encrypted phone and as a separate field.
        val encryptedPhone = phone?.let { AesUtil.encrypt(areaCode + it, AesUtil.CryptoKeyType.MEMBER) }
        // The request uses the same field mapping as sendCaptcha, with the entered code added as
        // captcha.
        ApiClient.getService(MemberApi::class.java).submitCaptcha(
            SubmitCaptchaRequest(
                type = type,
                mail = email,
                phone = encryptedPhone,
                phone_area = areaCode,
                captcha = code,
                area_short = shortName
            )        ).async {
            onResult { isSuccess, response ->
                MemberNavigator.module.i(
                    "TabMemberRepository",
                    "login :: onResponse : success = $isSuccess, "
                            + "code = ${response.code}, error = ${response.message}")
                if (isSuccess) {
                    cb.invoke(true, "")
                } else {
                    // Same rule as sendCaptcha: only codes above 20000 carry the server message to
                    // the caller.
                    cb.invoke(false,
                        if (response.code > 20000) response.message ?: "" else "")
                }
            }
            onError {
                MemberNavigator.module.e("TabMemberRepository", "login :: onFailure : exp = ${it.message}")
                // The main callback runs first with an empty message, then the optional failure
                // callback gets readable text for the throwable.
                cb.invoke(false, "")
                failure?.invoke(ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it) )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadAlbum(albumFile: String?, seat: Int, uploadType: String = "", callback: (Boolean, String?) -> Unit) {
        MemberNavigator.module.i("TabMemberRepository", "updateAlbum :: albumFile = $albumFile, seat = $seat")
        // A null path gives a null file, which the check below treats as missing.
        val file = if (albumFile != null) File(albumFile) else null
        // This returns early when no path was given or no file exists there, and the message is
        // empty.
        if (file?.exists() != true) {
            MemberNavigator.module.d("TabMemberRepository", "获取图片失败，请重新选择或选择其他图片")
            callback.invoke(false, "")
            return
        }
        // The whole file becomes the body of a multipart part typed multipart/form-data.
        val requestFile = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), file
        )
        // The picture goes under the "picture" part name; file is known non-null here after the
        // existence check.
        val body = MultipartBody.Part.createFormData("picture", file?.name, requestFile)
        // The seat is sent as its decimal text, for example seat 2 becomes "2"; upload_type
        // defaults to the empty string.
        val seatBody = MultipartBody.Part.createFormData("seat", "$seat")
        val uploadTypeBody = MultipartBody.Part.createFormData("upload_type", uploadType)

        ApiClient.getService(MemberApi::class.java).uploadAlbum(picture = body, seat = seatBody, uploadType = uploadTypeBody).async {
            // Success passes the response data, while failure passes the server message.
            onResult { isSuccess, response ->
                if (isSuccess) {
                    callback.invoke(true, response.data)
                } else {
                    callback.invoke(false, response.message)
                }
            }
            // Transport errors are turned into display text by ApiErrorHandler.
            onError {
                callback.invoke(false, ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), it) )
            }
        }
    }

    @SuppressLint
    fun uploadFile(file: File, callback: (Boolean, String?) -> Unit) {
        // Unlike uploadAlbum, the file is not checked for existence before the body is built.
        val requestFile = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), file
        )
        // The file goes under the "path" part name with its own file name.
        val body = MultipartBody.Part.createFormData("path", file.name, requestFile)
        ApiClient.getService(MemberApi::class.java).uploadVideo(body)
            .also {
                it.enqueueWithCallback {
                    onResponse { _, response ->
                        if (response.isSuccessful) {
                            callback.invoke(true, response.body()?.data)
                        } else {
                            // On a failed status, the error field parsed from the error response
                            // is returned, which may be null if parsing yields nothing.
                            callback.invoke(false, ApiErrorHandler.parseApiError(response)?.error)
                        }
                    }
                    onFailure { _, e ->
                        if (e != null) {
                            callback.invoke(
                                false, ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), e)
                            )
                        } else {
                            callback.invoke(false, null)
                        }
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun updateInterests(interestes: ArrayList<String>, success: (() -> Unit), failure: ((String?) -> Unit)) {
        // The interest list is wrapped in MemberTagsRequest. Every failure, HTTP or transport,
        // calls failure with null, so callers get no message.
        ApiClient.getService(MemberApi::class.java).updateTags(MemberTagsRequest(interestes)).enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    success.invoke()
                } else {
                    failure.invoke(null)
                }
            }
            onFailure { _, _ ->
                failure.invoke(null)
            }
        }
    }

    /** The member of an invite code, or null with the server's message. */
    fun checkInviteCode(code: String, cb: (com.core.common.bean.member.Member?, String?) -> Unit) {
        ApiClient.getService(MemberApi::class.java).checkInviteCode(code).async {
            // The member is returned only on success, but the error text is passed in both cases.
            onResult { success, response -> cb(if (success) response.getData() else null, response.error) }
            onError { cb(null, it.message) }
        }
    }

    fun bindInviteCode(code: String, cb: (Boolean, String?) -> Unit) {
        // Success and the server error text are passed straight through; a transport error gives
        // false with the exception message.
        ApiClient.getService(MemberApi::class.java).bindInviteCode(code).async {
            onResult { success, response -> cb(success, response.error) }
            onError { cb(false, it.message) }
        }
    }

    /** Tells the server the app name that goes with the launcher icon the member picked. */
    fun changeIcon(request: com.core.common.bean.member.request.ChangeIconRequest, cb: (Boolean) -> Unit) {
        // Only the success flag reaches the caller; error details are dropped.
        ApiClient.getService(MemberApi::class.java).changeIcon(request).async {
            onResult { success, _ -> cb(success) }
            onError { cb(false) }
        }
    }
}
