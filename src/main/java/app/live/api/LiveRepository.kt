/*
 * Wraps the live video-call server endpoints in one object. Most methods create a LiveRoomApi
 * client through ApiClient, reject blank ids up front, and hand the request to an async handler
 * that turns the server answer into the caller's callback. Some state is shared through
 * LiveMonitor. requestLive and requestLiveWithMatchMode set sourceTag when it is empty, and those
 * methods and cancelReqLive send it as trace_id. anchorTime feeds uploadOnlineDuration, and
 * requestAutoMatch stamps durationMillis. acceptInvite and rejectInvite both funnel into
 * operationInvite, and checkGoLive into queryCoinEnough.
 */
package app.live.api

import android.text.TextUtils
import network.ApiClient
import app.common.util.CommonUtils2
import app.im2.state.ImConnectionState
import app.im2.ImManager
import app.network2.ApiErrorHandler
import app.storage.StorageManager2
import threading.ThreadUtils
import user.UserManager
import router.Router
import com.ralnevan.core.ApmService
import com.core.common.api.ApiResult
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorNewTask
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.live.AutoMatchStatusBean
import com.core.common.bean.live.EvaluationReview
import com.core.common.bean.live.LiveRule
import com.core.common.bean.live.NoFaceCallbackRequest
import com.core.common.bean.live.OnlineDurationBean
import com.core.common.bean.live.VideoRoom
import live.monitor.LiveMonitor

/**
 * Every LiveMonitor.logger line written in this object uses this tag.
 */
private const val TAG = "LiveRepository"

/**
 * 视频相关接口
 */
object LiveRepository {

    /**
     * 视频中查询拉黑/举报次数和添加拉黑
     *  @param memberId      用户id
     *  @param reason        拉黑原因
     *  @param callback      callback result
     */
    fun submitReport(
        liveId: String?, memberId: String?, reason: String?, callback: ((Boolean, Any?) -> Unit)?
    ) {
        // Each of the three blank checks answers (false, null) before any request is made.
        // TextUtils.isEmpty is also true for null, so the later !! casts cannot meet a null.
        if (TextUtils.isEmpty(liveId)) {
            callback?.invoke(false, null); return
        }
        if (TextUtils.isEmpty(memberId)) {
            callback?.invoke(false, null); return
        }
        if (TextUtils.isEmpty(reason)) {
            callback?.invoke(false, null); return
        }
        // The values go to postLoveRoomMessage in liveId, memberId, reason order, and
        // BooleanAsyncTask maps the answer onto the callback.
        ApiClient.create(LiveRoomApi::class.java).postLoveRoomMessage(liveId!!, memberId!!, reason!!)
            .async(BooleanAsyncTask(callback))
    }


    /**
     * 主播拨打广告限制提示
     */
    fun getAnchorLimitTips(finished: Boolean, callback: ((Boolean, Int?, AnchorLimitTips?) -> Unit)?) {
        // finished true is sent as status 1 and false as 0. AnchorLimitTipsAsyncTask delivers
        // (success, code, tips).
        ApiClient.create(LiveRoomApi::class.java).setAutoMatchStatus(
            status = if (finished) 1 else 0
        ).async(AnchorLimitTipsAsyncTask(callback))
    }

    /**
     * Opens the coin recharge pop ("/pay/showPayDialog"); type 2 follows a call that ran out of
     * coins, so the pop says the balance is short.
     */
    fun showRecharge(type: Int) {
        // isNoCoin is true only for type 2. Any other type, such as 0 or 1, opens the same route
        // with isNoCoin false.
        Router.navigate("/pay/showPayDialog", "isNoCoin" to (type == 2))
    }

    /**
     * The heart-match search page was left (type 0) or opened; kept in the live monitor log.
     */
    fun openPage(type: Int) {
        // type goes out as its decimal string in the reason argument, and null is passed for the
        // two middle arguments.
        LiveMonitor.logMonitor("zenrato_search_page", null, null, reason = type.toString())
    }

    /**
     * 检查直播间状态
     * @param roomId          房间id
     * @param inviteId        邀请id
     * @param callback        回调
     */
    fun checkLiveState(roomId: String?, inviteId: String?, callback: (Boolean) -> Unit) {
        // Null ids are sent as empty strings instead of being rejected, so the request always goes
        // out. The callback receives only a Boolean.
        ApiClient.create(LiveRoomApi::class.java).submitEvaluation(roomId ?: "", inviteId ?: "")
            .async(BooleanCallbackAsyncTask(callback))
    }

    /**
     * 邀请超时，另一方未操作
     * @param mode       请求方式
     * @param comefrom   邀约方式
     * @param memberId   用户id
     * @param callback   回调
     */
    fun timeOutInvite(
        mode: Int, comefrom: Int?, memberId: String?, source: String? = "", action: String? = "",
        callback: ((Boolean, Any?) -> Unit)? = null,
    ) {
        // The message prints the literal text source = 0 and action = 2, not the source and action
        // arguments.
        LiveMonitor.logger.d(
            TAG,
            "timeOutInvite :: mode = $mode, targetId = $memberId, source = 0, action = 2"
        )
        // A blank memberId answers (false, null) with no request, which makes memberId!! below
        // hold.
        if (TextUtils.isEmpty(memberId)) {
            callback?.invoke(false, null)
            return
        }
        // mode is only logged, not sent. The request uses an empty timestamp, count 0 and mode 0,
        // and a null comefrom becomes 0. It differs from cancelReqLive in the eighth positional
        // argument (1 here, 0 there) and in trace_id, which here is source (null sent as "").
        ApiClient.create(LiveRoomApi::class.java)
            .reqVideoCall("", 0, 0, memberId!!, comefrom ?: 0, 1, 1, 1, trace_id = source ?: "", jump_type = action ?: "")
            .async(RoomResultAsyncTask(callback))
    }

    /**
     * 主播直播时长上报
     * @param onMic        是否正在连麦邀约
     * @param liveDuration 直播通话时长
     */
    fun uploadOnlineDuration(
        liveDuration: Int,
        onMic: Int,
        callback: ((Boolean, Int?, OnlineDurationBean?) -> Unit)? = null,
    ) {
        // When the IM connection state equals UNLOGIN, nothing is uploaded and the callback gets
        // (false, null, null).
        val status = ImManager.getStatus().value
        if (status == ImConnectionState.UNLOGIN.value) {
            callback?.invoke(false, null, null)
            return
        }
        val userInfo = UserManager.getInstance().userInfo
        // Only anchors report duration. A non-anchor gets the same (false, null, null) answer.
        if (!userInfo.isAnchor()) {
            callback?.invoke(false, null, null)
            return
        }
        LiveMonitor.logger.d(TAG, "uploadOnlineDuration :: duration = $liveDuration, realTimeLive = $onMic")
        // The reward fields come from LiveMonitor.anchorTime. When it is null, the request sends
        // reward_type 0, reward_id "" and current_duration 0.
        ApiClient.create(LiveRoomApi::class.java).postOnlineDuration(
            liveDuration, onMic, LiveMonitor.anchorTime?.reward_type ?: 0, LiveMonitor.anchorTime?.reward_id ?: "", LiveMonitor.anchorTime?.current_duration ?: 0
        ).async(OnlineDurationAsyncTask(callback))
    }

    /**
     * 接受另一方视频邀请
     * @param mode         请求方式
     * @param memberId     主播id
     * @param comefrom     邀约方式
     * @param extra1       附加信息1
     * @param extra2       附加信息2
     * @param callback     回调
     */
    fun acceptInvite(
        mode: Int,
        source: Int,
        memberId: String?,
        comefrom: Int?,
        action: Int? = 0,
        extra1: String? = "",
        extra2: String? = "",
        callback: ((Boolean, VideoRoom?, Int?) -> Unit)? = null
    ) {
        LiveMonitor.logger.d(
            TAG,
            "acceptInvite :: mode = $mode, source = $source, comefrom = $comefrom, targetId = $memberId"
        )
        // A blank memberId ends the call with (false, null, null) before operationInvite is
        // reached.
        if (TextUtils.isEmpty(memberId)) {
            callback?.invoke(false, null, null); return
        }
        // The arguments shift slots. source fills extra1, showDialog is fixed at 0, action fills
        // callFailReason, extra1 fills source, extra2 fills action, and needRewardExtra is "". For
        // example, acceptInvite(1, 3, "m", 2, 5, "a", "b") sends operateLoveRoom(1, 3, "m", 0, 2,
        // 5, "a", "b", "").
        operationInvite(mode, source, memberId!!, 0, comefrom, action, extra1, extra2, "", callback)
    }

    /**
     * 用户取消邀约
     * @param memberId          用户id
     * @param comefrom     邀约方式
     * @param callback          回调
     */
    fun cancelReqLive(memberId: String?, comefrom: Int?, source: String?, callback: ((Boolean, Any?) -> Unit)?) {
        LiveMonitor.logger.d(TAG, "cancelReqLive::memberId =$memberId")
        // The current sourceTag goes out as trace_id and the caller's source as jump_type. A null
        // comefrom is sent as 0.
        ApiClient.create(LiveRoomApi::class.java).reqVideoCall(
            "", 0, 0, memberId ?: "", comefrom ?: 0, 1, 1, 0, trace_id = LiveMonitor.sourceTag, jump_type = source ?: ""
        ).async {
            // Both outcomes are posted to the main thread. A success passes the response data, and
            // a failure passes (false, null).
            onSuccess { success, executeResult -> ThreadUtils.runOnMainThread {
                    if (success)
                        callback?.invoke(true, executeResult.data)
                    else callback?.invoke(false, null)
                }
            }
            // A thrown error also reaches the callback only as (false, null) on the main thread,
            // so the error text never leaves this method.
            onError {
                ThreadUtils.runOnMainThread {
                    val result = ApiResult()
                    result.error = ApiErrorHandler.getThrowableText(CommonUtils2.appContext, it)
                    callback?.invoke(false, null)
                }
            }
        }
    }

    /**
     * 用户主动取消连麦、匹配
     */
    fun markAnchorRefuse(comefrom: Int?, callback: ((Boolean, Any?) -> Unit)? = null) {
        // comefrom is passed on even when null. Unlike cancelReqLive, the callback is not switched
        // to the main thread, so it runs wherever the async handlers run.
        ApiClient.create(LiveRoomApi::class.java).getCheckCoins(comefrom).async {
            onSuccess { success, executeResult ->
                if (success) callback?.invoke(true, executeResult.data) else callback?.invoke(false, null)
            }
            onError {
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * 获取主播自动匹配开关状态
     * @param callback 回调
     */
    fun getAutoMatchStatus(callback: ((Boolean, AutoMatchStatusBean?) -> Unit)?) {
        // The builder installs the success and error handlers on the async block. The getters
        // below all follow the same pattern with their own bean type.
        ApiClient.create(LiveRoomApi::class.java).getMatchSwitchList().async { AutoMatchAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 获取评价标签结果
     */
    fun getEvaluationReview(matchId: String?, callback: (Boolean, EvaluationReview?) -> Unit) {
        // A null matchId is sent as "". The same rule holds for getAnchorNewTask and getLiveRule.
        ApiClient.create(LiveRoomApi::class.java).getEvaluationReview(matchId ?: "")
            .async { EvaluationReviewAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 新版主播次日铜板任务
     */
    fun getAnchorNewTask(matchId: String?, callback: (Boolean, AnchorNewTask?) -> Unit) {
        ApiClient.create(LiveRoomApi::class.java).getAnchorTaskMonitor(matchId ?: "")
            .async { AnchorNewTaskAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 获取在线直播看脸的规则
     */
    fun getLiveRule(matchId: String?, callback: (Boolean, LiveRule?) -> Unit) {
        ApiClient.create(LiveRoomApi::class.java).getLiveRule(matchId ?: "")
            .async { LiveRuleAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 获取主播接报封禁状态
     */
    fun getAnchorRefuse(comefrom: Int? = null, callback: (Boolean, AnchorRefuse?) -> Unit) {
        // comefrom defaults to null and reaches getPunishmentStatus unchanged.
        ApiClient.create(LiveRoomApi::class.java).getPunishmentStatus(comefrom)
            .async { AnchorRefuseAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 依据 房间id 和 直播 id 来获取房间信息
     * @param liveId           直播id
     * @param roomId           房间id
     * @param callback         回调
     */
    fun getRoomInfo(liveId: String?, roomId: String?, showDialog: Int?, callback: ((Boolean, VideoRoom?) -> Unit)?) {
        LiveMonitor.logger.d(TAG, "getRoomInfo :: lvieId = $liveId, roomId = $roomId, ")
        // If either id is blank, the callback gets (false, null) and no request is made.
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(roomId)) {
            callback?.invoke(false, null)
            return
        }
        // getLoveRoomInfo takes roomId before liveId, and showDialog is passed through even when
        // null.
        ApiClient.create(LiveRoomApi::class.java).getLoveRoomInfo(roomId!!, liveId!!, showDialog)
            .async { VideoRoomAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 挂断视频通话
     * @param roomId           房间id
     * @param liveId           直播id
     * @param callback         回调
     */
    fun hangUpVideoCall(
        roomId: String?, liveId: String?, extra1: String? = "", extra2: String? = "",
        callback: ((Boolean, Any?) -> Unit)? = null,
    ) {
        LiveMonitor.logger.d(TAG, "hangUpVideoCall :: roomId = $roomId, liveId = $liveId")
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(liveId)) {
            // This early answer passes the string "null" as the second value, not a null
            // reference.
            callback?.invoke(false, "null")
            return
        }
        // hangUpLoveRoom takes liveId first and roomId second, and null extras become "".
        ApiClient.create(LiveRoomApi::class.java).hangUpLoveRoom(liveId!!, roomId!!, extra1 ?: "", extra2 ?: "")
            .async { ObjectAsyncBuilder(callback).configureAsync(this) }
    }

    /**
     * 请求自动匹配
     */
    fun requestAutoMatch(
        matchId: String? = "", from: Int, showDialog: Int = 0,
        source: Int = 0, durationMillis: Long? = null, anchorIds: String? = null
    ) {
        val userInfo = UserManager.getInstance().userInfo
        // Anchors return at once. There is no callback, so nothing reports the skip.
        if (userInfo.isAnchor()) return
        // When LiveMonitor is not ready, a match_pop_error event carrying matchId is tracked in
        // place of the request.
        if (!LiveMonitor.isReady) {
            ApmService.getEventService().track("match_pop_error", NetErrorTrackParams(matchId)); return
        }
        // LiveMonitor.durationMillis is stamped with the current wall-clock time. The request's
        // durationMillis argument is still the caller's value, not this stamp.
        LiveMonitor.durationMillis = System.currentTimeMillis()
        ApiClient.create(LiveRoomApi::class.java).postMatchPop(matchId ?: "", from, showDialog, source, durationMillis, anchorIds ?: "")
            .async(NoOpAsyncBlockA)
    }

    /**
     * statu is wrapped in NoFaceCallbackRequest, and the callback receives only a Boolean.
     */
    fun reportNoFace(statu: Int, callback: ((Boolean) -> Unit)?) {
        ApiClient.create(LiveRoomApi::class.java).reportNoFaceCallback(NoFaceCallbackRequest(statu))
            .async(BoolAsyncBlock(callback))
    }

    /**
     * 接口功能： 操作视频
     */
    fun operationInvite(
        mode: Int, extra1: Int, memberId: String?, showDialog: Int,
        comefrom: Int?, callFailReason: Int?, source: String?, action: String?,
        needRewardExtra: String?, callback: ((Boolean, VideoRoom?, Int?) -> Unit)?
    ) {
        // The logged labels do not match the parameters: "source" prints extra1 and "action"
        // prints showDialog.
        LiveMonitor.logger.i(TAG, "operationInvite :: mode = $mode, source = $extra1, targetId= $memberId, action = $showDialog, comefrom=$comefrom")
        // Null ints become 0 and null strings "", while memberId stays nullable.
        // RoomEnterAsyncBlock also receives extra1, action and memberId, so the answer handling
        // can depend on them.
        ApiClient.create(LiveRoomApi::class.java).operateLoveRoom(mode, extra1, memberId, showDialog, comefrom ?: 0, callFailReason ?: 0, source ?: "", action ?: "",
                needRewardExtra ?: "").async(RoomEnterAsyncBlock(extra1, action ?: "", callback, memberId))
    }

    /**
     * 查询余额是否够
     */
    fun queryCoinEnough(callback: ((Boolean, Int?, Any?) -> Unit)?) {
        LiveMonitor.logger.d(TAG, "queryCoinEnough")
        // The coin check is a reqVideoCall with an empty timestamp and target, count 0, mode 0,
        // comefrom 2 and 1 in the gender slot.
        ApiClient.create(LiveRoomApi::class.java).reqVideoCall("", 0, 0, "", 2, 1).async(RoomQueryAsyncBlock(callback))
    }

    /**
     * A member's random match from the 1v1 tab: asks whether the coins cover a call; [callback]
     * gets every answer (enough, its code, its room), and goes on to the match page with enough coins.
     */
    fun checkGoLive(callback: (Boolean, Int, Any?) -> Unit) {
        // A null code becomes 0, so the caller always receives an Int.
        queryCoinEnough { enough, code, data -> callback(enough, code ?: 0, data) }
    }

    /**
     * 接口功能： 拒绝视频邀请
     * @param mode       请求方式
     * @param memberId   用户id
     * @param callback   回调，返回房间信息和错误码
     */
    fun rejectInvite(
        mode: Int, from: Int?, memberId: String?, action: String?, source: String? = "", listSource: String? = "",
        callback: ((Boolean, VideoRoom?, Int?) -> Unit)? = null
    ) {
        LiveMonitor.logger.d(TAG, "rejectInvite:: mode = $mode, targetId = $memberId, source = 0, action = 1")
        // A blank memberId answers (false, null, null) without a request.
        if (TextUtils.isEmpty(memberId)) {
            callback?.invoke(false, null, null); return
        }
        // showDialog is fixed at 1 and callFailReason at 0. action fills the source slot, source
        // fills action, and listSource fills needRewardExtra. For example, rejectInvite(2, null,
        // "m", "x", "y", "z") sends operateLoveRoom(2, 0, "m", 1, 0, 0, "x", "y", "z").
        operationInvite(mode, 0, memberId!!, 1, from ?: 0, 0, action, source, listSource, callback)
    }

    /**
     * 上报首帧时间
     * @param liveId     直播id
     * @param showDialog 请求场景
     */
    /** A call room that could not be entered (reason: not_in_room, in_live, background ...): the call ends with it. */
    fun reportEnterError(mode: Int, comefrom: Int?, targetId: String?, traceId: String?, liveId: String?, reason: String) {
        // Nothing is sent without a liveId. The report reuses operateLoveRoom with showDialog 1,
        // liveId in the action slot and reason in the needRewardExtra slot. The empty async block
        // drops the answer.
        if (TextUtils.isEmpty(liveId)) return
        ApiClient.create(LiveRoomApi::class.java)
            .operateLoveRoom(mode, 0, targetId, 1, comefrom ?: 0, 0, traceId ?: "", liveId!!, reason)
            .async { }
    }

    /** A chat line in the call, to the other member of the call. */
    fun sendMessage(liveId: String?, targetId: String?, message: String?) {
        // A blank liveId or message sends nothing. A null targetId is sent as "".
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(message)) return
        ApiClient.create(LiveRoomApi::class.java).postLoveRoomMessage(liveId!!, targetId ?: "", message!!).async(NoOpAsyncBlockB)
    }

    /**
     * The body is a map with keys live_id, scene, first_frame_time and target_id, where a null
     * matchId becomes "". The no-op handler means the result reaches no caller.
     */
    fun reportFirstFrame(liveId: String, showDialog: Int, firstToNet: Float, matchId: String?) {
        val json = HashMap<String, Any>()
        json["live_id"] = liveId
        json["scene"] = showDialog
        json["first_frame_time"] = firstToNet
        json["target_id"] = matchId ?: ""
        ApiClient.create(LiveRoomApi::class.java).reportFirstFrame(json).async(NoOpAsyncBlockB)
    }

    fun reportPlayError(
        inviteId: String?,
        netStatus: Int,
        errorType: Int,
        rtm: Float,
        ccid: Int,
        uid: Int,
        bitsPerSec: Float,
        ro: Float,
        fb: Float,
        errorOccasion: String,
        rentTime: Int,
        millisSec: Float
    ) {
        // All values pass through unchanged except a null inviteId, which becomes "".
        ApiClient.create(LiveRoomApi::class.java).reportBitRate(
                inviteId ?: "", netStatus, errorType, rtm, ccid, uid, bitsPerSec, ro, fb, errorOccasion, rentTime, millisSec
            )
            .async(NoOpAsyncBlockC)
    }

    /**
     * 接口功能： 请求视频
     * @param timestamp        请求时间戳
     * @param callback         回调，返回房间信息和错误信息
     */
    fun requestLive(
        timestamp: String,
        count: Int,
        mode: Int,
        comefrom: Int,
        targetId: String?,
        source: Int = 0,
        action: Int = 0,
        listSource: String? = "",
        custom: String? = "",
        cancelTime: Long? = null,
        popId: Long? = null,
        callback: ((Boolean, VideoRoom?, String?) -> Unit)? = null
    ) {
        // gender is read from the cache key. When nothing is stored, it falls back to 0 for role 1
        // and to 1 for any other role.
        val gender = StorageManager2.getDefaultCache().getInt("PREF_KEY_LIVE_GENDER_SELECT", if (UserManager.getInstance().userInfo.role == 1) 0 else 1)
        // sourceTag is built only when it is empty, so later requests reuse the earlier tag. For
        // example, member "m1", comefrom 3 and timestamp "123" give "m1_3_123".
        if (TextUtils.isEmpty(LiveMonitor.sourceTag)) {
            LiveMonitor.sourceTag = UserManager.getInstance().userInfo.member_id + "_" + comefrom + "_" + timestamp
        }
        LiveMonitor.logger.d(
            TAG,
            "reqLive::timestamp = $timestamp, count = $count, mode = $mode, gender=$gender, comefrom=$comefrom, targetId= $targetId, source = $source"
        )
        // source is logged but not sent. custom and comefrom go to LiveStartAsyncBlock, which
        // delivers (success, room, message).
        ApiClient.create(LiveRoomApi::class.java).reqVideoCall(
            timestamp, count, mode, targetId ?: "", comefrom, gender, action, trace_id = LiveMonitor.sourceTag, listSource = listSource ?: "", cancelTime = cancelTime,
            popId = popId
        ).async(LiveStartAsyncBlock(callback, custom, comefrom))
    }

    /** Calls the member [targetId] (its member id [memberId]) from a list; answers as requestLive. */
    fun requestVideoCall(
        timestamp: String,
        count: Int,
        mode: Int,
        comefrom: Int,
        targetId: String?,
        memberId: String? = null,
        popId: Long? = null,
        callback: ((Boolean, VideoRoom?, String?) -> Unit)? = null
    ) = requestLive(timestamp, count, mode, comefrom, targetId, callback = callback, popId = popId)

    /**
     * Reports a video invitation pop to the server: [status] 1 when it shows, 3 when it is
     * answered ([action] the button), [popType] 1 for a stead pop.
     */
    fun reportPopEvent(targetId: String?, status: Int, action: Int = 0, popType: Int = 0, popId: Long? = null) {
        // postMatchPop's slots are reused. targetId fills matchId, status fills from, action fills
        // showDialog, popType fills source, popId fills durationMillis, and anchorIds is "". The
        // empty async block drops the answer.
        ApiClient.create(LiveRoomApi::class.java)
            .postMatchPop(targetId ?: "", status, action, popType, popId, "")
            .async { }
    }

    /**
     * 接口功能： 请求视频
     * @param timestamp        请求时间戳
     * @param matchMode        匹配模式
     * @param callback         回调，返回房间信息和错误信息
     */
    fun requestLiveWithMatchMode(
        timestamp: String,
        count: Int,
        mode: Int,
        comefrom: Int,
        memberId: String?,
        gender: Int,
        action: Int,
        actionType: Int,
        matchMode: String,
        callback: ((Boolean, Int?, VideoRoom?) -> Unit)?
    ) {
        // sourceTag follows the same rule as in requestLive: it is set from member id, comefrom
        // and timestamp only when it is empty.
        if (TextUtils.isEmpty(LiveMonitor.sourceTag)) {
            LiveMonitor.sourceTag = UserManager.getInstance().userInfo.member_id + "_" + comefrom + "_" + timestamp
        }
        LiveMonitor.logger.d(TAG,
            "reqLive::timestamp = $timestamp, count = $count, mode = $mode,  comefrom= $comefrom, memberId= $memberId, gender=$gender,action=$action,actionType=$actionType"
        )
        // Unlike requestLive, gender comes from the caller rather than the cache.
        // RoomEnterAsyncTask answers with (success, code, room).
        ApiClient.create(LiveRoomApi::class.java)
            .reqVideoCall(timestamp, count, mode, memberId ?: "", comefrom, gender, action, actionType, matchMode, LiveMonitor.sourceTag)
            .async(RoomEnterAsyncTask(callback))
    }
}
