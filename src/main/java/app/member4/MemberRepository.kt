/*
 * Exposes member-related server calls (cp apply, relieve and reply, video deletion, anchor status,
 * coins, tabs, relations, sign-in, online switch, gifts and likes) as callback functions on a
 * singleton that holds no state. Each method shapes its arguments into a request, gets a MemberApi
 * from ApiClient and starts it with either async or enqueue. The async handlers receive a success
 * flag plus a result carrying code, error and data, and they hand the outcome to the caller
 * through ThreadUtils.post. The two enqueue methods read the response's isSuccessful and body()
 * and invoke their callbacks directly. Methods that check their input first answer synchronously,
 * before any request is made.
 */
package app.member4

import android.text.TextUtils

import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.LiveAnchorStatus
import com.core.common.bean.member.CoinCount
import com.core.common.bean.member.MemberRelationBean
import com.core.common.bean.member.SignData
import com.core.common.bean.member.SignInResult
import com.core.common.bean.member.ThumbsUpBean
import com.core.common.bean.member.request.CpApplyRequest
import com.core.common.bean.member.request.CpRelieveRequest
import com.core.common.bean.member.request.CpReplyRequest
import com.core.common.bean.member.request.OnlineSwitchRequest
import com.core.common.bean.member.request.VideoDeleteRequest
import com.core.common.bean.member.response.CpAddAbleBean
import com.core.common.bean.member.response.GiftSendResponse
import com.core.common.bean.member.response.MemberItemBean
import com.core.common.bean.member.response.OnlineSwitchBean
import com.core.common.api.ApiResult

import network.ApiClient
import logging.LoggerProvider as LoggerFactory
import app.network2.ApiErrorHandler
import app.network2.enqueue
import threading.ThreadUtils
import app.common.util.CommonUtils2
import app.common.util.ToastUtils

object MemberRepository {
    /**
     * Returns the object itself, so calls through instance and calls on the object name reach the
     * same singleton.
     */
    val instance get() = this

    /**
     * Reports a success flag, an optional message and a code. On success the message is null but
     * the server code is still passed. On a server failure the code is the server's own. On a
     * thrown error the code is -1 and the message comes from ApiErrorHandler.
     */
    fun applyCp(request: CpApplyRequest, callback: (status: Boolean, msg: String?, code: Int?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .applyCp(request)
            .async {
                onResponse { t, r ->
                    LoggerFactory.getLogger().d("MemberRepository", "cpApply :: success :: $t, ${r.data}")
                    // Every outcome, success or failure, is delivered through ThreadUtils.post
                    // rather than inside the handler itself. Each async method in this object
                    // follows the same pattern.
                    ThreadUtils.post {
                        if (t) {
                            callback(true, null, r.code)
                        } else {
                            // Example: code 500100 with error E gives callback(false, E, 500100),
                            // while code 400 gives callback(false, null, 400).
                            var error: String? = null
                            // 当 code 为 500100 的时候使用返回的 error，否则为 null
                            if (r.code == 500100) {
                                error = r.error
                            }
                            callback(false, error, r.code)
                        }
                    }
                }
                // A thrown error has no server code, so -1 marks it. The ApiResult instance only
                // carries the text from getThrowableText and is never returned.
                onFailure { thr ->
                    val result = ApiResult()
                    result.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), thr)
                    ThreadUtils.post {
                        callback(false, result.error, -1)
                    }
                }
            }
    }

    /**
     * Unlike applyCp, the caller learns only success or failure. Any message is handled here
     * instead, either as a toast or by ApiErrorHandler.
     */
    fun relieveCp(request: CpRelieveRequest, callback: (status: Boolean) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .relieveCp(request)
            .async {
                onResponse { t, r ->
                    LoggerFactory.getLogger().d("MemberRepository", "cpRelieve :: success :: $t, ${r.data}")
                    ThreadUtils.post {
                        if (t) {
                            callback(true)
                        } else {
                            // Only code 500100 with a non-null error shows a toast. Every other
                            // failing code ends silently in callback(false).
                            if (r.code == 500100) {
                                r.error?.let {
                                    ToastUtils.showToast(it)
                                }
                            }
                            callback(false)
                        }
                    }
                }
                // The throwable is printed and passed to ApiErrorHandler.handleException before
                // the callback, and the caller never receives it.
                onFailure { thr ->
                    thr.printStackTrace()
                    ApiErrorHandler.handleException(CommonUtils2.getAppContext(), thr)
                    ThreadUtils.post {
                        callback(false)
                    }
                }
            }
    }

    /**
     * Follows applyCp's message rule without the code. A thrown error gives (false, text from
     * getThrowableText).
     */
    fun replyCp(request: CpReplyRequest, callback: (status: Boolean, msg: String?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .replyCp(request)
            .async {
                onResponse { t, r ->
                    LoggerFactory.getLogger().d("MemberRepository", "cpReply :: success :: $t, ${r.data}")
                    ThreadUtils.post {
                        if (t) {
                            callback(true, null)
                        } else {
                            var msg: String? = null
                            // 当 code 为 500100 的时候使用返回的 error，否则为 null
                            if (r.code == 500100) {
                                msg = r.error
                            }
                            callback(false, msg)
                        }
                    }
                }
                onFailure { thr ->
                    val result = ApiResult()
                    result.error = ApiErrorHandler.getThrowableText(CommonUtils2.getAppContext(), thr)
                    ThreadUtils.post {
                        callback(false, result.error)
                    }
                }
            }
    }

    /**
     * Uses enqueue instead of async, so success and failure run directly in the enqueue handlers,
     * not through ThreadUtils.post.
     */
    fun deleteVideo(videoId: Int, success: () -> Unit, failure: (msg: String?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .deleteVideo(VideoDeleteRequest(videoId))
            .enqueue {
                // Only the response's isSuccessful decides the outcome, and the body is not
                // inspected on success. On failure the body's error is passed, or null when there
                // is no body.
                onResponse { _, r ->
                    if (r.isSuccessful) {
                        success()
                    } else {
                        failure(r.body()?.error)
                    }
                }
                // The throwable is dropped, so failure(null) looks the same as a failed response
                // whose body has no error text.
                onFailure { _, throwable ->
                    failure(null)
                }
            }
    }

    /**
     * The list and scene go to getAnchorStatus as given, and either may be null. A true result
     * passes r.data, which may itself be null.
     */
    fun getLiveAnchorStatus(list: List<String>?, scene: String? = null, callback: (success: Boolean, data: ArrayList<LiveAnchorStatus>?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .getAnchorStatus(list, scene)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /**
     * A true flag gives r.data. Both a failed flag and a thrown error give (false, null).
     */
    fun getCoinCount(cb:(Boolean, CoinCount?) -> Unit){
        ApiClient.instance.create(MemberApi::class.java)
                .getCoinCount()
                .async {
                    onResponse { t, r ->
                        ThreadUtils.post {
                            if (t) {
                                cb(true, r.data)
                            } else {
                                cb(false, null)
                            }
                        }
                    }
                    onFailure { thr ->
                        ThreadUtils.post {
                            cb(false, null)
                        }
                    }
                }
    }

    /**
     * Unlike getLiveAnchorStatus, the ids are joined into one comma-separated string before the
     * request is made.
     */
    fun checkCpAddAble(scene: String, list: List<String>?, callback: (status: Boolean, data: CpAddAbleBean?) -> Unit) {

        val string = StringBuilder()

        list?.let {

            // Example: ["a", "b", "c"] gives "a,b,c". A null or empty list gives an empty string,
            // which is still sent.
            for (item in it) {
                if (string.isNotEmpty()) {
                    string.append(",")
                }
                string.append(item)
            }

        }


        ApiClient.instance.create(MemberApi::class.java)
            .checkCpAddAble(scene, string.toString())
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /**
     * Fetches through MemberApi.getMineTab, and false with null covers both a failed flag and a
     * thrown error.
     */
    fun getMemberItems(callback: (status: Boolean, data: MemberItemBean?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .getMineTab()
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /**
     * The callback is optional and both handlers use safe calls, so with a null callback the
     * request still runs and its result is ignored.
     */
    fun getOperationPosition(callback: ((success: Boolean, data: OperationPositionBean?) -> Unit)?) {
        ApiClient.instance.create(MemberApi::class.java)
            .getOperationPosition()
            .enqueue {
                // Passes isSuccessful and the body's data separately, so true can arrive with null
                // data when the body or its data is missing.
                onResponse { _, r ->
                    callback?.invoke(r.isSuccessful, r.body()?.data)
                }
                onFailure { _, throwable ->
                    callback?.invoke(false, null)
                }
            }
    }

    /**
     * Reports only the data, so null stands for an empty id, a failed flag and a thrown error
     * alike.
     */
    fun getRelationWithId(targetId: String?, callback: (data: MemberRelationBean?) -> Unit) {
        // TextUtils.isEmpty is true for both null and an empty string. This path logs, calls back
        // synchronously on the caller's thread and makes no request.
        if (TextUtils.isEmpty(targetId)) {
            LoggerFactory.getLogger().d("MemberRepository", "getRelationWithId::fail::target_id is empty")
            callback(null)
            return
        }
        LoggerFactory.getLogger().d("MemberRepository", "target_id = $targetId")
        // targetId!! cannot throw here, because the isEmpty check above has already returned for
        // null.
        ApiClient.instance.create(MemberApi::class.java)
            .queryRelation(targetId!!)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        callback(if (t) r.data else null)
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(null)
                    }
                }
            }
    }

    /**
     * Sign data is passed only when the flag is set, and any failure yields (false, null).
     */
    fun getSignData(callback: (status: Boolean, data: SignData?) -> Unit){
        ApiClient.instance.create(MemberApi::class.java)
                .getSignData()
                .async {
                    onResponse { t, r ->
                        ThreadUtils.post {
                            if (t) {
                                callback(true, r.data)
                            } else {
                                callback(false, null)
                            }
                        }
                    }
                    onFailure { thr ->
                        ThreadUtils.post {
                            callback(false, null)
                        }
                    }
                }
    }

    /**
     * Sends the request object unchanged, and the OnlineSwitchBean is given only when the flag is
     * set.
     */
    fun switchOnline(request: OnlineSwitchRequest, callback: (status: Boolean, data: OnlineSwitchBean?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .switchOnline(request)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /**
     * Defaults are giftCount 1, deductPackage 0, isRoomWish 0 and source null. The callback's
     * message is filled only from a failed server result.
     */
    fun sendGift(
        targetIds: ArrayList<String>?,
        giftId: Int?,
        sceneId: String?,
        sceneType: String?,
        giftCount: Int? = 1,
        deductPackage: Int? = 0,
        isRoomWish: Int? = 0,
        source: String? = null,
        callback: ((status: Boolean, msg: String?, data: GiftSendResponse?) -> Unit)?) {

        // Without recipients or a gift id, no request is made and the optional callback gets
        // (false, null, null) synchronously.
        if (targetIds == null || giftId == null) {

            callback?.invoke(false, null, null)

            return
        }

        // Parameters are sent as a map, so a null optional value becomes a missing key rather than
        // a null entry.
        val params = hashMapOf<String, Any>()
        params["target_ids"] = targetIds
        params["gift_id"] = giftId
        // Kotlin's toString on a null String? yields the text "null", so scene_id and scene_type
        // are always present as strings.
        params["scene_id"] = sceneId.toString()
        params["scene_type"] = sceneType.toString()
        // Example: with all defaults the map holds gift_count 1, deduct_package 0 and is_room_wish
        // 0 but no source key. Passing null for giftCount drops gift_count.
        giftCount?.let {
            params["gift_count"] = it
        }
        deductPackage?.let {
            params["deduct_package"] = it
        }
        isRoomWish?.let {
            params["is_room_wish"] = it
        }
        source?.let {
            params["source"] = it
        }

        ApiClient.instance.create(MemberApi::class.java)
            .sendGiftsToMembers(params)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        // A failed flag passes the server's error text with null data. A thrown
                        // error, handled below, passes no message.
                        if (t) {
                            callback?.invoke(true, null, r.data)
                        } else {
                            callback?.invoke(false, r.error, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback?.invoke(false, null, null)
                    }
                }
            }
    }

    /**
     * The sign-in result arrives as r.data only when the flag is set. Any failure gives (false,
     * null).
     */
    fun signIn(callback: (status: Boolean, signInResult: SignInResult?) -> Unit) {
        ApiClient.instance.create(MemberApi::class.java)
            .signIn()
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /**
     * An empty or null roomId returns (false, null) synchronously, which is why roomId!! below
     * cannot throw.
     */
    fun getSceneInfo(roomId: String?, liveType: Int, liveLevel: Int, callback: (status: Boolean, msg: String?) -> Unit) {

        if (TextUtils.isEmpty(roomId)) {
            callback(false, null)
            return
        }

        ApiClient.instance.create(MemberApi::class.java)
            .getSceneInfo(roomId!!, liveType, liveLevel)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        // Success carries no data, only true. A failed flag returns the server's
                        // error text.
                        if (t) {
                            callback(true, null)
                        } else {
                            callback(false, r.error)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }

    /** Likes (status 1) or un-likes (2) a member's profile: v1/relations/thumbs_up. */
    fun thumbsUp(targetId: String?, status: Int, source: Int, callback: (status: Boolean, msg: String?) -> Unit) {
        // An empty or null id answers (false, null) at once and makes no request, so the !! below
        // cannot throw.
        if (TextUtils.isEmpty(targetId)) {
            callback(false, null)
            return
        }
        ApiClient.instance.create(MemberApi::class.java)
            .thumbsUp(targetId!!, status, source)
            .async {
                // Uses the same shape as getSceneInfo: true with no message, or false with
                // r.error.
                onResponse { t, r -> ThreadUtils.post { if (t) callback(true, null) else callback(false, r.error) } }
                // The throwable is not used, and a transport failure gives (false, null).
                onFailure { ThreadUtils.post { callback(false, null) } }
            }
    }

    /**
     * Fetches the ThumbsUpBean for targetId. An empty id or any failure gives (false, null), and
     * the empty-id case answers synchronously.
     */
    fun getThumbsUp(targetId: String?, callback: (status: Boolean, bean: ThumbsUpBean?) -> Unit){
        if (TextUtils.isEmpty(targetId)) {

            callback(false, null)

            return
        }

        ApiClient.instance.create(MemberApi::class.java)
            .getThumbsUpCount(targetId!!)
            .async {
                onResponse { t, r ->
                    ThreadUtils.post {
                        if (t) {
                            callback(true, r.data)
                        } else {
                            callback(false, null)
                        }
                    }
                }
                onFailure { thr ->
                    ThreadUtils.post {
                        callback(false, null)
                    }
                }
            }
    }
}
