/*
 * Wraps the live tab's network requests. Each method builds a service from ApiClient, sends one
 * request, and turns the outcome into a success flag plus the response's data field for a
 * caller-supplied callback. Two request styles appear. With enqueueWithCallback, the onResponse
 * and onFailure blocks judge success from response.isSuccessful, and some also check the body's
 * isSuccess flag. With async, the onSuccess and onFailure blocks take the success flag from async
 * itself, and the failure path also prints the stack trace and passes the exception to
 * ApiErrorHandler.handleException. No state is kept between calls; zenraTo builds its own trace
 * id, while loveZenraTo and reportZenraTo take one from the caller.
 */
package app.zenrato

import android.text.TextUtils
import network.ApiClient
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.response.FemaleListBean
import com.core.common.bean.msg.request.MsgInsteadRequest
import com.core.common.bean.msg.response.InsteadMsgBean
import com.quararo.iwee.live.data.ChatInfo
import com.quararo.iwee.live.data.ZenraToHistoryItem
import com.quararo.iwee.live.data.ZenraToLoveBean
import com.quararo.iwee.live.data.ZenraToMember
import com.quararo.iwee.live.data.ZenraToRule
import com.quararo.iwee.live.data.LiveRule
import com.quararo.iwee.live.data.MemberAvatarsBean
import com.quararo.iwee.live.data.VideoListBean
import app.common.util.appContext
import app.common.util.showToast
import logging.LoggerProvider as LoggerHolder
import app.member4.MemberApi
import app.network2.enqueueWithCallback
import app.network2.ApiErrorHandler
import threading.ThreadUtils
import user.UserManager

/**
 * Stateless singleton. Methods that wrap their result in ThreadUtils.post hand it back on the main thread.
 * The ones that don't (getOperationPosition, getFemaleList, getLiveRule, getInsteadMsg) invoke the
 * callback wherever enqueueWithCallback delivers it.
 */
object LiveTabRepository {

    /**
     * Sends getPaidUserList and reports true only when the HTTP status is successful and the
     * body's isSuccess is true; data can still be null on success.
     */
    fun getOperationPosition(callback: ((Boolean, OperationPositionBean?) -> Unit)?) {

        ApiClient.create(ZenraToApi::class.java).getPaidUserList().enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    callback?.invoke(true, response.body()?.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
            // A transport failure gives the same (false, null) as a server rejection, so the
            // caller cannot tell the two apart.
            onFailure { _, _ ->
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * Passes type unchanged to the service and applies the same two-part success check as
     * getOperationPosition.
     */
    fun getFemaleList(type: Int, callback: ((Boolean, FemaleListBean?) -> Unit)?) {

        ApiClient.create(ZenraToApi::class.java).getFemaleList(type).enqueueWithCallback {
            onResponse { _, response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    callback?.invoke(true, response.body()?.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
            onFailure { _, _ ->
                callback?.invoke(false, null)
            }
        }
    }


    /**
     * Unlike the two methods above, only the HTTP status is checked, so a 2xx response with no
     * body or no data still reports (true, null).
     */
    fun getLiveRule(cb: (success: Boolean, data: LiveRule?) -> Unit) {
        LoggerHolder.logger.i("LiveTabRepository", "getLiveRule")

        ApiClient.create(ZenraToApi::class.java).getLiveRule().enqueueWithCallback {
            onResponse { call, response ->
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    LoggerHolder.logger.i("LiveTabRepository", "getLiveRule:: body=$data")
                    cb.invoke(true, data)
                } else {
                    // The parsed error is only logged; the callback receives no error detail.
                    val error = ApiErrorHandler.parseApiError(response)
                    LoggerHolder.logger.i("LiveTabRepository", "getLiveRule:: error =${error?.error}")
                    cb.invoke(false, null)
                }
            }

            // The callback runs before the error is logged, so the log line appears only after the
            // callback returns.
            onFailure { call, error ->
                cb.invoke(false, null)
                LoggerHolder.logger.e("LiveTabRepository", "getLiveRule::onFailure:: msg=${error?.message} ")
            }
        }
    }

    /**
     * Posts both outcomes through ThreadUtils.post; the callback is non-nullable here, unlike most
     * other methods.
     */
    fun getZenraToRule(callback: (Boolean, ZenraToRule?) -> Unit) {
        LoggerHolder.logger.i("LiveTabRepository", "getZenraToRule")

        ApiClient
            .create(ZenraToApi::class.java)
            .getZenraToRule()
            .apply {
                // async is called on the call object inside apply; the value apply returns is not
                // used.
                async {
                    onSuccess { success, body ->
                        LoggerHolder.logger.d(
                            "LiveTabRepository",
                            "getZenraToRule :: success :: $success, ${body.data}"
                        )

                        ThreadUtils.post {
                            // success comes from async's own verdict. Even when it is true,
                            // body.data may still be null.
                            if (success) {
                                callback(true, body.data)
                            } else {
                                callback(false, null)
                            }
                        }
                    }

                    // The exception is printed and handed to ApiErrorHandler with the application
                    // context before the (false, null) result is posted.
                    onFailure {
                        it.printStackTrace()
                        ApiErrorHandler.handleException(appContext, it)

                        ThreadUtils.post {
                            callback(false, null)
                        }
                    }
                }
            }
    }

    /**
     * All six arguments go to the service in order, but only language, page, size and online are
     * logged.
     */
    fun getVideoList(
        language: String,
        page: Int,
        size: Int,
        online: Int,
        req_nation: String,
        gender: String,
        callback: ((Boolean, VideoListBean?) -> Unit)?
    ) {
        LoggerHolder.logger.i(
            "LiveTabRepository",
            "getVideoList :: language=$language,page=$page,size=$size,online=$online"
        )

        // Because of ?.apply, if the service returns null no request is sent and the callback is
        // never invoked.
        ApiClient
            .create(ZenraToApi::class.java)
            .getVideoList(language, page, size, online, req_nation, gender)
            ?.apply {
                async {
                    onSuccess { success, body ->
                        LoggerHolder.logger.i(
                            "LiveTabRepository",
                            "getVideoList :: success :: $success, ${body.data}"
                        )

                        ThreadUtils.post {
                            if (success) {
                                callback?.invoke(true, body.data)
                            } else {
                                callback?.invoke(false, null)
                            }
                        }
                    }

                    onFailure {
                        it.printStackTrace()
                        ApiErrorHandler.handleException(appContext, it)

                        ThreadUtils.post {
                            callback?.invoke(false, null)
                        }
                    }
                }
            }
    }

    /**
     * The callback also receives an Int code: the response's body.code() when the request
     * completes, or 0 when it fails outright.
     */
    fun zenraTo(target: Int, callback: ((Boolean, Int?, ZenraToMember?) -> Unit)?) {
        val time = System.currentTimeMillis()
        // Trace id: current member id and request time
        val traceId = "${UserManager.getInstance().currentUser.member_id}_7_$time"
        LoggerHolder.logger.i("LiveTabRepository", "zenraTo :: trace_id = $traceId")

        ApiClient
            .create(ZenraToApi::class.java)
            .getZenraToMember(target, traceId)
            .async {
                onSuccess { success, body ->
                    ThreadUtils.post {
                        if (success) {
                            // body.code() is passed on both branches, so a caller can inspect the
                            // HTTP code even when success is false.
                            callback?.invoke(true, body.code(), body.data)
                        } else {
                            callback?.invoke(false, body.code(), null)
                        }
                    }
                }

                onFailure {
                    it.printStackTrace()
                    ApiErrorHandler.handleException(appContext, it)

                    ThreadUtils.post {
                        // 0 is outside the range of HTTP status codes, so it marks the case where
                        // no response arrived.
                        callback?.invoke(false, 0, null)
                    }
                }
            }
    }

    /**
     * All inputs are nullable and are forwarded to postZenraToLove without any checks here.
     */
    fun loveZenraTo(
        id: String?,
        type: Int?,
        target: String?,
        traceId: String?,
        callback: ((Boolean, ZenraToLoveBean?) -> Unit)?,
    ) {
        ApiClient
            .create(ZenraToApi::class.java)
            .postZenraToLove(id, type, target, traceId)
            .async {
                onSuccess { success, body ->
                    ThreadUtils.post {
                        if (success) {
                            callback?.invoke(true, body.data)
                        } else {
                            callback?.invoke(false, null)
                        }
                    }
                }

                onFailure {
                    it.printStackTrace()
                    ApiErrorHandler.handleException(appContext, it)

                    ThreadUtils.post {
                        callback?.invoke(false, null)
                    }
                }
            }
    }

    /**
     * Returns (false, null) at once when record_id is null or empty. This happens synchronously on
     * the caller's thread, not through ThreadUtils.post.
     */
    fun deleteHistoryItem(bean: ZenraToHistoryItem, callback: ((Boolean, Any?) -> Unit)?) {
        if (TextUtils.isEmpty(bean.record_id)) {
            callback?.invoke(false, null)
            return
        }

        LoggerHolder.logger.d("LiveTabRepository", "deleteHistoryItem :: record_id = ${bean.record_id}")

        ApiClient
            .create(ZenraToApi::class.java)
            .postZenraToRecord(bean.record_id!!)
            ?.async {
                // If postZenraToRecord returns null, ?.async skips the request and the callback is
                // never called.
                onSuccess { success, body ->
                    LoggerHolder.logger.d(
                        "LiveTabRepository",
                        "deleteHistoryItem :: success :: $success, $body"
                    )

                    ThreadUtils.post {
                        if (success) {
                            callback?.invoke(true, body.data)
                        } else {
                            callback?.invoke(false, null)
                        }
                    }
                }

                onFailure {
                    it.printStackTrace()
                    ApiErrorHandler.handleException(appContext, it)

                    ThreadUtils.post {
                        callback?.invoke(false, null)
                    }
                }
            }
    }

    /**
     * Fire-and-forget: async gets an empty block with no onSuccess or onFailure, so neither the
     * result nor any failure reaches the caller.
     */
    fun reportZenraTo(memberId: String?, reason: String?, traceId: String?) {
        LoggerHolder.logger.i("LiveTabRepository", "report :: trace_id = $traceId")

        ApiClient
            .create(ZenraToApi::class.java)
            .reportZenraTo(memberId, reason, traceId)
            .async {

            }
    }

    /**
     * Builds a MsgInsteadRequest with the fixed source "InsteadSourcePageStay". staySeconds is
     * narrowed with toInt(), which keeps only the low 32 bits, so 3,000,000,000 becomes
     * -1,294,967,296.
     */
    fun getInsteadMsg(
        staySeconds: Long,
        memberId: String?,
        page: String,
        cb: (InsteadMsgBean?) -> Unit
    ) {
        ApiClient.create(MemberApi::class.java).sendInsteadMsg(
            MsgInsteadRequest(
                "InsteadSourcePageStay",
                page,
                memberId,
                staySeconds.toInt()
            )
        ).enqueueWithCallback {
            // cb runs only on a 2xx response and may receive null data. On a non-2xx response or a
            // failure it is never invoked, so a caller cannot wait on it for completion.
            onResponse { call, response ->
                if (response.isSuccessful) {
                    cb.invoke(response.body()?.data)
                }
            }

            onFailure { call, error ->
                LoggerHolder.logger.d("LiveTabRepository", "msgInStead :: onFailure ${error?.message}")
            }
        }
    }

    /**
     * complete_num is added to the map only when type is non-null; target_id is always sent.
     */
    fun getChatInfo(targetId: String, type: Int?, cb: ((Boolean, ChatInfo?) -> Unit)?) {
        val map = HashMap<String, Any>().apply {
            put("target_id", targetId)
            type?.let { this.put("complete_num", type) }
        }

        ApiClient.create(ZenraToApi::class.java).postPaidSayHi(map).enqueueWithCallback {
            onResponse { _, response ->
                ThreadUtils.post {
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        cb?.invoke(true, response.body()?.data)
                    } else {
                        // For this error code the server's message is shown to the user
                        if (response.body()?.code == 500100) {
                            response.body()?.error?.let { showToast(it) }
                        }
                        cb?.invoke(false, null)
                    }
                }
            }

            onFailure { _, _ ->
                ThreadUtils.post { cb?.invoke(false, null) }
            }
        }
    }


    /**
     * target is logged under the label loveType and passed with page and size to
     * getZenraToHistory.
     */
    fun getCamMatchHistory(
        target: Int,
        page: Int,
        size: Int,
        callback: ((Boolean, ArrayList<ZenraToHistoryItem>?) -> Unit)?
    ) {
        LoggerHolder.logger.i(
            "LiveTabRepository",
            "getCamMatchHistory :: loveType = $target, page = $page, size = $size"
        )

        // With ?.apply, a null call from the service means nothing is sent and the callback never
        // fires.
        ApiClient
            .create(ZenraToApi::class.java)
            .getZenraToHistory(target, page, size)
            ?.apply {
                async {
                    onSuccess { success, body ->
                        LoggerHolder.logger.d(
                            "LiveTabRepository",
                            "getCamMatchHistory :: success :: $success, ${body.data}"
                        )

                        ThreadUtils.post {
                            if (success) {
                                callback?.invoke(true, body.data)
                            } else {
                                callback?.invoke(false, null)
                            }
                        }
                    }

                    onFailure {
                        it.printStackTrace()
                        ApiErrorHandler.handleException(appContext, it)

                        ThreadUtils.post {
                            callback?.invoke(false, null)
                        }
                    }
                }
            }
    }

    /**
     * Follows the same async pattern as getCamMatchHistory: logs the paging arguments and posts
     * (true, data) or (false, null) through ThreadUtils.post.
     */
    fun getMemberAvatars(
        target: Int,
        page: Int,
        size: Int,
        callback: ((Boolean, ArrayList<MemberAvatarsBean>?) -> Unit)?
    ) {
        LoggerHolder.logger.i(
            "LiveTabRepository",
            "getMemberAvatars :: target = $target, page = $page, size = $size"
        )

        ApiClient
            .create(ZenraToApi::class.java)
            .getMemberAvatars(target, page, size)
            ?.apply {
                async {
                    onSuccess { success, body ->
                        LoggerHolder.logger.d(
                            "LiveTabRepository",
                            "getMemberAvatars :: success :: $success, ${body.data}"
                        )

                        ThreadUtils.post {
                            if (success) {
                                callback?.invoke(true, body.data)
                            } else {
                                callback?.invoke(false, null)
                            }
                        }
                    }

                    // After printing the exception and passing it to ApiErrorHandler, the failure
                    // result is posted the same way as a false success flag.
                    onFailure {
                        it.printStackTrace()
                        ApiErrorHandler.handleException(appContext, it)

                        ThreadUtils.post {
                            callback?.invoke(false, null)
                        }
                    }
                }
            }
    }
}
