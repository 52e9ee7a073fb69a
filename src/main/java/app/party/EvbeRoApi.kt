/*
 * Wraps the party-room HTTP endpoints as callback-style functions on one stateless object. Most
 * functions first check their required arguments. If one is null, they invoke the callback at once
 * with a failure and null payload and return without sending anything. Otherwise they build a
 * HashMap body or pass the arguments directly, ask ApiClient.instance.create for a PartyApi
 * service (MemberApi in one case), and dispatch through async or enqueueWithCallback with a
 * wrapper that maps the response onto the caller's callback. Guard failures reach the callback
 * synchronously on the calling thread; the two handlers written out here post to the main thread
 * through ThreadUtils.runOnMain.
 */
package app.party

import threading.ThreadUtils
import app.common.util.CommonUtils2
import app.member4.MemberApi
import network.ApiClient
import app.network2.ApiErrorHandler
import app.network2.enqueueWithCallback
import request.ApiResponse
import com.core.common.api.ApiResult
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.member.PartyUserTask
import com.zaldanor.evbero.data.bean.PartyDurationRewardBean
import com.zaldanor.evbero.data.bean.PartyListBean
import com.zaldanor.evbero.data.bean.NorviTraApplyMicBean
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import com.zaldanor.evbero.data.bean.NorviTraRequestMicListBean
import com.zaldanor.evbero.data.bean.NorviTraRequestWeeklyBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomMiniCardInfo
import com.zaldanor.evbero.data.bean.NorviTraSetAutoMicBean
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.zaldanor.evbero.data.bean.request.OpenRoomRequest
import com.zaldanor.evbero.data.msg.GameInfo

import java.util.HashMap

/**
 * Holds no fields, so each function is independent; the only ordering between calls is whatever
 * the server expects.
 */
object EvbeRoApi {

    /* ================= 房间管理 ================= */

    /**
     * 创建开黑房
     */
    fun createRoom(
        request: OpenRoomRequest,
        callback: ((success: Boolean, room: NorviTraRoomBean?, message: String?) -> Unit)?
    ) {
        // No argument check: the request object is sent as given. The same RoomDataAsync wrapper
        // with the same three-value callback shape serves changeRoomMode and enterRoomBySource.
        ApiClient.instance.create(PartyApi::class.java)
            .openRoom(request)
            .async(RoomDataAsync(callback))
    }

    fun setRoomMode(
        roomId: Int?,
        liveId: Int?,
        mode: Int?,
        reason: String?,
        callback: ((success: Boolean, room: NorviTraRoomBean?) -> Unit)?
    ) {
        // The guard callback runs synchronously on the caller's thread before any request is made,
        // unlike responses, which arrive later through the wrapper.
        if (roomId == null || liveId == null) {
            callback?.invoke(false, null)
            return
        }
        // The map's value type is non-null Any, so optional fields are added only when present
        // rather than stored as null; for example roomId 5, liveId 9, mode null, reason "x" yields
        // {room_id=5, reason=x, live_id=9}.
        val body = HashMap<String, Any>().apply {
            put("room_id", roomId)
            if (mode != null) {
                put("mode", mode)
            }
            if (reason != null) {
                put("reason", reason)
            }
            put("live_id", liveId)
        }
        // The body goes to the closeRoom endpoint, and the result reaches the two-value callback
        // through RoomRequestBlock, the wrapper removeFromRoom also uses.
        ApiClient.instance.create(PartyApi::class.java)
            .closeRoom(body)
            .async(RoomRequestBlock(callback))
    }

    /**
     * The room by room_id or live_id, with the rank list of rankType.
     */
    fun fetchRoomInfo(
        roomId: Int? = null,
        liveId: Int? = null,
        role: Int? = null,
        mode: Int? = null,
        sceneId: String? = null,
        callback: ((success: Boolean, room: NorviTraRoomBean?) -> Unit)?
    ) {
        // No null guard: room_id and live_id are each dropped when null.
        ApiClient.instance.create(PartyApi::class.java)
            .getRoomInfo(roomId, liveId, role, mode, sceneId ?: "")
            .async(PartyLoaders.LiveRoomLoader(callback)::bindCallbacks)
    }

    /**
     * 修改房间名称
     */
    fun renameRoom(
        roomId: Int?,
        liveId: Int?,
        roomName: String?,
        callback: ((success: Boolean, newName: String?) -> Unit)?
    ) {
        // All three values are required here, including the new name, because each is written into
        // the body unconditionally.
        if (roomId == null || liveId == null || roomName == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("room_id", roomId)
            put("room_name", roomName)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .changeRoomInfo(body)
            .async(LiveMemberNameAsync(callback))
    }

    fun setLiveMode(
        liveId: Int?,
        mode: Int?,
        callback: ((success: Boolean, dice: String?) -> Unit)?
    ) {
        // Both fields are mandatory; the body sent to rollDice holds only live_id and mode.
        if (mode == null || liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("mode", mode)
        }
        // A new ActionLoader is built per call and its bindCallbacks is passed as a bound method
        // reference; the callback's second value is whatever that loader extracts.
        ApiClient.instance.create(PartyApi::class.java)
            .rollDice(body)
            .async(PartyLoaders.ActionLoader(callback)::bindCallbacks)
    }

    fun fetchRoomDetail(
        liveId: Int?,
        reconnect: Int,
        callback: ((success: Boolean, room: NorviTraRoomBean?) -> Unit)?
    ) {
        // Only liveId is checked; reconnect is a non-null Int and is always sent.
        if (liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            // The reconnect value goes out under the "mode" key to the changeRoomMode endpoint,
            // the same endpoint changeRoomMode uses, but without room_id and through LiveRoomAsync
            // instead of RoomDataAsync.
            put("mode", reconnect)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .changeRoomMode(body)
            .async(LiveRoomAsync(callback))
    }

    /**
     * 切换房间模式: the owner turns the room into [mode]; the callback gets the room in its new mode.
     */
    fun changeRoomMode(
        mode: Int?,
        roomId: Int?,
        liveId: Int?,
        callback: ((success: Boolean, room: NorviTraRoomBean?, message: String?) -> Unit)?
    ) {
        // After this guard the three values are smart-cast to Int, which lets hashMapOf build a
        // map with non-null values.
        if (mode == null || roomId == null || liveId == null) {
            callback?.invoke(false, null, null)
            return
        }
        ApiClient.instance.create(PartyApi::class.java)
            .changeRoomMode(hashMapOf("room_id" to roomId, "live_id" to liveId, "mode" to mode))
            .async(RoomDataAsync(callback))
    }

    fun fetchGameInfo(
        liveId: Int?,
        callback: ((success: Boolean, info: GameInfo?) -> Unit)?
    ) {
        if (liveId == null) {
            callback?.invoke(false, null)
            return
        }
        // The single liveId is passed straight to getSurvivalWheelInfo; the loader is bound per
        // call like the other PartyLoaders wrappers.
        ApiClient.instance.create(PartyApi::class.java)
            .getSurvivalWheelInfo(liveId)
            .async(PartyLoaders.GameInfoLoader(callback)::bindCallbacks)
    }

    fun fetchPartyUserTask(
        callback: ((success: Boolean, data: PartyUserTask?) -> Unit)?
    ) {
        // No guard: the two fixed string arguments are always sent, and this goes through
        // enqueueWithCallback rather than async.
        ApiClient.instance.create(PartyApi::class.java).getTaskMonitor("party", "party_room")
            .enqueueWithCallback(callback = PartyLoaders.TaskLoader(callback)::bindCallbacks)
    }

    fun fetchWeeklyInfo(
        startTime: String?,
        endTime: String?,
        callback: ((success: Boolean, data: NorviTraRequestWeeklyBean?) -> Unit)?
    ) {
        // The time strings are passed through without parsing or range checks; only their presence
        // is enforced.
        if (startTime == null || endTime == null) {
            callback?.invoke(false, null)
            return
        }
        ApiClient.instance.create(PartyApi::class.java)
            .getRoomWeekRank(startTime, endTime)
            .async(WeeklyRequestTask(callback))
    }

    fun fetchPartyList(
        page: Int?,
        pageSize: Int?,
        callback: ((success: Boolean, data: PartyListBean?) -> Unit)?
    ) {
        // page and pageSize may be null and reach roomList unchanged.
        ApiClient.instance.create(PartyApi::class.java).roomList(page, pageSize)
            .enqueueWithCallback(callback = PartyListRequestBlock(callback))
    }

    fun fetchPartyTabs(
        callback: ((success: Boolean, data: PartyTabBean?) -> Unit)?
    ) {
        // Takes no request arguments, so the only thing that varies between calls is the callback
        // bound into a new TabLoader.
        ApiClient.instance.create(PartyApi::class.java).getTabInfo()
            .enqueueWithCallback(callback = PartyLoaders.TabLoader(callback)::bindCallbacks)
    }

    /* ================= 进入 & 离开房间 ================= */

    /**
     * 进入房间（带进入来源）
     */
    fun enterRoomBySource(
        roomId: Int?,
        liveId: Int?,
        enterSource: Int?,
        callback: ((success: Boolean, room: NorviTraRoomBean?, message: String?) -> Unit)?
    ) {
        // enterSource is required and sent under the "source" key, not under its parameter name.
        if (roomId == null || liveId == null || enterSource == null) {
            callback?.invoke(false, null, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("source", enterSource)
            put("room_id", roomId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .joinRoom(body)
            .async(RoomDataAsync(callback))
    }

    /**
     * 离开房间
     */
    fun removeFromRoom(
        roomId: Int?,
        liveId: Int?,
        reason: String?,
        callback: ((success: Boolean, room: NorviTraRoomBean?) -> Unit)?
    ) {
        if (roomId == null || liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            // reason is the only optional field; a null reason is simply left out of the body.
            if (reason != null) {
                put("reason", reason)
            }
            put("room_id", roomId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .leaveRoom(body)
            .async(RoomRequestBlock(callback))
    }

    /* ================= 麦位管理 ================= */

    fun updateMicState(
        roomId: Int?,
        liveId: Int?,
        status: Int?,
        micStatus: Int?,
        camStatus: Int?,
        mode: Int?,
        callback: ((success: Boolean, member: NorviTraMemberBean?, code: Int?, message: String?) -> Unit)?
    ) {
        // status is required while mic_status, cam_status and mode are optional; for example
        // status 1 with micStatus 0 and the rest null sends {live_id, status=1, mic_status=0,
        // room_id}.
        if (roomId == null || liveId == null || status == null) {
            callback?.invoke(false, null, null, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("status", status)
            if (micStatus != null) {
                put("mic_status", micStatus)
            }
            if (camStatus != null) {
                put("cam_status", camStatus)
            }
            put("room_id", roomId)
            if (mode != null) {
                put("mode", mode)
            }
        }
        // The four-value callback (member, code, message) is adapted by PartyMemberLoader;
        // updateMicStatus shares this callback shape but uses a different endpoint and wrapper.
        ApiClient.instance.create(PartyApi::class.java)
            .dealInviteOnMic(body)
            .async(PartyMemberLoader(callback))
    }

    fun unlockMember(
        roomId: Int?,
        liveId: Int?,
        userId: String?,
        callback: ((success: Boolean) -> Unit)?
    ) {
        // The callback carries only a success flag, so a failed guard and a failed request look
        // the same to the caller.
        if (roomId == null || liveId == null || userId == null) {
            callback?.invoke(false)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            // The user id is sent under target_id, the key every target-user call in this object
            // uses.
            put("target_id", userId)
            put("room_id", roomId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .offMic(body)
            .async(BoolAsyncCallback(callback))
    }

    fun operateMemberMic(
        roomId: Int?,
        liveId: Int?,
        userId: String?,
        action: Int?,
        micStatus: Int?,
        camStatus: Int?,
        callback: ((success: Boolean, target: NorviTraMemberBean?, message: String?) -> Unit)?
    ) {
        // action is required alongside the three ids, while the mic and camera states are optional
        // and omitted when null.
        if (roomId == null || liveId == null || userId == null || action == null) {
            callback?.invoke(false, null, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("room_id", roomId)
            put("live_id", liveId)
            put("target_id", userId)
            put("action", action)
            if (micStatus != null) {
                put("mic_status", micStatus)
            }
            if (camStatus != null) {
                put("cam_status", camStatus)
            }
        }
        ApiClient.instance.create(PartyApi::class.java)
            .switchMic(body)
            .async(MemberRequestTask(callback))
    }

    /**
     * 自动上麦设置
     */
    fun setAutoOnMic(
        roomId: Int?,
        liveId: Int?,
        enable: Boolean,
        callback: ((success: Boolean, info: NorviTraSetAutoMicBean?, message: String?) -> Unit)?
    ) {
        // enable is a non-null Boolean, so only the ids need checking and is_auto_on_mic is always
        // present in the body.
        if (roomId == null || liveId == null) {
            callback?.invoke(false, null, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("room_id", roomId)
            put("is_auto_on_mic", enable)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .dealAutoMic(body)
            .async(SetAutoMicRequestBlock(callback))
    }

    /**
     * 处理上麦请求
     */
    fun handleMicRequest(
        roomId: Int?,
        liveId: Int?,
        status: Int?,
        targetId: Int?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        // All four values are required because each is written unconditionally into the body.
        if (roomId == null || liveId == null || status == null || targetId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("status", status)
            put("room_id", roomId)
            // targetId is sent under request_id, so callers pass the id of the mic request, not of
            // a user.
            put("request_id", targetId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .onMicResponse(body)
            .async(BoolMessageAsync(callback))
    }

    fun updateMicStatus(
        roomId: Int?,
        liveId: Int?,
        micId: Int?,
        micStatus: Int?,
        camStatus: Int?,
        status: Int? = null,
        mode: Int? = null,
        callback: ((success: Boolean, member: NorviTraMemberBean?, code: Int?, message: String?) -> Unit)?
    ) {
        // micId is the only required value besides the ids; status and mode default to null so
        // callers can leave them out entirely.
        if (roomId == null || liveId == null || micId == null) {
            callback?.invoke(false, null, null, null)
            return
        }
        // Each optional state is added only when non-null, e.g. micId 2 with only camStatus 1
        // sends {live_id, mic_id=2, room_id, cam_status=1}.
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("mic_id", micId)
            put("room_id", roomId)
            if (micStatus != null) {
                put("mic_status", micStatus)
            }
            if (camStatus != null) {
                put("cam_status", camStatus)
            }
            if (status != null) {
                put("status", status)
            }
            if (mode != null) {
                put("mode", mode)
            }
        }
        ApiClient.instance.create(PartyApi::class.java)
            .onMicRequest(body)
            .async(LiveMemberAsync(callback))
    }

    fun fetchMicApplyInfo(
        roomId: Int?,
        liveId: Int?,
        callback: ((success: Boolean, bean: NorviTraApplyMicBean?) -> Unit)?
    ) {
        // No guard: null room or live ids are passed straight to getRequestOnMicList.
        ApiClient.instance.create(PartyApi::class.java)
            .getRequestOnMicList(roomId, liveId)
            .async(ApplyMicRequestBlock(callback))
    }

    fun fetchMicRequestList(
        roomId: String?,
        callback: ((success: Boolean, list: NorviTraRequestMicListBean?) -> Unit)?
    ) {
        // Unlike the other room ids here, roomId is a String; this uses if/else instead of an
        // early return, with the same effect.
        if (roomId == null) {
            callback?.invoke(false, null)
        } else {
            ApiClient.instance.create(PartyApi::class.java)
                .getReceiveGiftList(roomId)
                .async(MicListAsync(callback))
        }
    }

    /* ================= 房主 / 管理员 ================= */

    fun kickMember(
        liveId: Int?,
        targetUserId: String?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        // No room id is needed; the body carries only live_id and target_id for the
        // removeRoomAdmin endpoint.
        if (targetUserId == null || liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("target_id", targetUserId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .removeRoomAdmin(body)
            .async(BoolTextAsync(callback))
    }

    fun setMemberBanned(
        liveId: Int?,
        targetUserId: String?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        if (targetUserId == null || liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("target_id", targetUserId)
        }
        // Instead of a wrapper class, the response handling is written inline through the async
        // builder with onResponse and onFailure blocks.
        ApiClient.instance.create(PartyApi::class.java)
            .addRoomAdmin(body)
            .async {
                // The callback is wrapped in runOnMain, so it runs on the main thread whichever
                // thread delivers the response.
                onResponse { success, response ->
                    ThreadUtils.runOnMain {
                        // On success the server message is forwarded as is. On failure, code
                        // 500100 with message m gives (false, m), while any other code, such as
                        // 400, gives (false, null).
                        if (success) {
                            callback?.invoke(true, response.message)
                        } else {
                            // 仅在错误码 500100 时透传服务端的提示信息
                            callback?.invoke(
                                false,
                                if (response.code == 500100) response.message else null
                            )
                        }
                    }
                }
                onFailure { throwable ->
                    ApiResult().apply {
                        error = (
                            ApiErrorHandler.getThrowableText(
                                CommonUtils2.getAppContext(),
                                throwable
                            )
                        )
                    }
                    // A transport failure always reports (false, null) on the main thread, so
                    // callers cannot tell it apart from a refused request without code 500100.
                    ThreadUtils.runOnMain {
                        callback?.invoke(false, null)
                    }
                }
            }
    }

    /**
     * 禁麦 / 禁言管理
     */
    fun banMemberChat(
        roomId: Int?,
        liveId: Int?,
        userId: String?,
        banType: Int?,
        callback: ((success: Boolean) -> Unit)?
    ) {
        // ban_type is required along with the ids; the callback gets only a success flag through
        // VoidResultAsync.
        if (roomId == null || liveId == null || userId == null || banType == null) {
            callback?.invoke(false)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("target_id", userId)
            put("room_id", roomId)
            put("ban_type", banType)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .banUser(body)
            .async(VoidResultAsync(callback))
    }

    fun assignRoomRole(
        roomId: Int?,
        liveId: Int?,
        userId: String?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        // The body goes to the inviteOnMic endpoint, and the result is reported through
        // VoidRequestBlock like sendRoomMessage.
        if (roomId == null || liveId == null || userId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("room_id", roomId)
            put("target_id", userId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .inviteOnMic(body)
            .async(VoidRequestBlock(callback))
    }

    /* ================= 聊天 ================= */

    /**
     * 发送聊天消息
     */
    fun sendRoomMessage(
        roomId: Int?,
        liveId: Int?,
        content: String?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        // The content is checked only for null; it is sent without length or emptiness checks.
        if (roomId == null || liveId == null || content == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            put("content", content)
            put("room_id", roomId)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .sendChatMsg(body)
            .async(VoidRequestBlock(callback))
    }

    /* ================= 任务 ================= */

    /**
     * 领取任务奖励
     */
    fun claimTaskAward(
        taskType: String?,
        taskKey: String?,
        taskId: Int?,
        callback: ((success: Boolean, message: String?) -> Unit)?
    ) {
        // There is no guard: each field is optional and renamed on the way, taskType to award_type
        // and taskKey to award_id, and with all three null an empty body is still sent.
        val body = HashMap<String, Any>().apply {
            if (taskType != null) {
                put("award_type", taskType)
            }
            if (taskKey != null) {
                put("award_id", taskKey)
            }
            if (taskId != null) {
                put("task_id", taskId)
            }
        }
        ApiClient.instance.create(PartyApi::class.java)
            .takeAward(body)
            .async(NullableVoidRequestAsync(callback))
    }

    /* ================= 用户信息 & 跳转 ================= */

    fun fetchSceneInfo(
        userId: String?,
        sceneName: String?,
        callback: ((success: Boolean, message: String?) -> Unit)
    ) {
        // The callback is non-null here, so it is invoked directly rather than with a safe call.
        if (userId == null) {
            callback.invoke(false, null)
        } else {
            val body = HashMap<String, Any>().apply {
                put("target_id", userId)
                if (sceneName != null) {
                    put("scene_type", sceneName)
                }
            }
            // This is the only request in the object built from MemberApi; it goes to follow, with
            // scene_type added only when sceneName is present.
            ApiClient.instance.create(MemberApi::class.java)
                .follow(body)
                .async(VoidRequestAsync(callback))
        }
    }

    /**
     * 查询运营位信息
     */
    fun fetchOperationPosition(
        tabId: Int?,
        moduleId: Int?,
        targetType: Int?,
        callback: ((success: Boolean, bean: OperationPositionBean?) -> Unit)?
    ) {
        // All three arguments may be null and are passed straight to getEvbeRoPosition.
        ApiClient.instance.create(PartyApi::class.java)
            .getEvbeRoPosition(tabId, moduleId, targetType)
            .enqueueWithCallback(callback = OperationPositionCall(callback))
    }

    /**
     * 根据 gameId 查询运营位信息
     */
    fun fetchGameOperation(
        gameId: String,
        callback: ((success: Boolean, bean: OperationPositionBean?) -> Unit)?
    ) {
        // gameId is non-null by type, so no guard is needed; this uses OperationPositionQuery,
        // while fetchOperationPosition uses OperationPositionCall for the same callback shape.
        ApiClient.instance.create(PartyApi::class.java).getGameCenterPosition(gameId)
            .enqueueWithCallback(callback = OperationPositionQuery(callback))
    }

    /**
     * 获取用户小卡片信息
     */
    fun fetchMiniCardInfo(
        roomId: Int?,
        liveId: Int?,
        userId: String?,
        money: Int?,
        callback: ((success: Boolean, info: NorviTraRoomMiniCardInfo?) -> Unit)?
    ) {
        // money is required too and, like the ids, is passed as a direct argument to getMemberCard
        // rather than in a body.
        if (roomId == null || liveId == null || userId == null || money == null) {
            callback?.invoke(false, null)
            return
        }
        ApiClient.instance.create(PartyApi::class.java)
            .getMemberCard(roomId, liveId, userId, money)
            .async(MiniCardLoadAsync(callback))
    }

    /**
     * It implements the function type (Boolean, ApiResponse<PartyDurationRewardBean>) -> Unit, so
     * an instance can be passed wherever such a handler lambda is expected. It forwards
     * response.data on success and null on failure, always on the main thread.
     */
    class DurationRewardSuccessHandler(
        private val callback: ((success: Boolean, data: PartyDurationRewardBean?) -> Unit)?
    ) : (Boolean, ApiResponse<PartyDurationRewardBean>) -> Unit {

        override fun invoke(success: Boolean, response: ApiResponse<PartyDurationRewardBean>) {
            ThreadUtils.runOnMain {
                if (success) {
                    callback?.invoke(true, response.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
        }
    }

    /**
     * Only liveId is checked, and duration is a non-null Long. The reply reaches the callback
     * through DurationRewardAsync.
     */
    fun updateDuration(
        liveId: Int?,
        duration: Long,
        callback: ((success: Boolean, data: PartyDurationRewardBean?) -> Unit)?
    ) {
        if (liveId == null) {
            callback?.invoke(false, null)
            return
        }
        val body = HashMap<String, Any>().apply {
            put("live_id", liveId)
            // duration is stored as a Long, e.g. liveId 12 and duration 300 send {live_id=12,
            // current_duration=300}.
            put("current_duration", duration)
        }
        ApiClient.instance.create(PartyApi::class.java)
            .reportWheatDuration(body)
            .async(DurationRewardAsync(callback))
    }
}
