/*
 * Holds view state as VersionedLiveData fields that repository callbacks fill: online duration,
 * anchor limit tips, chat info and the operation position. loadOnlineDuration and loadChatInfo set
 * the inherited loadingState on and off around their requests. A successful duration reply can
 * chain into startAutoMatch, which calls getAnchorLimitTips and, on success, navigates to the
 * match service start route. The duration reply also writes the shared
 * MatchServiceState.hideStartMatch flag. fetchUserList passes its result straight to a
 * caller-supplied callback instead of LiveData.
 */
package live.preview

import com.member.common.base.BaseViewModel
import app.lifecycle2.VersionedLiveData
import app.zenrato.LiveTabRepository
import app.live.api.LiveRepository
import app.zenrato.LiveRoomUserApi
import live.member.MatchServiceState
import network.ApiClient
import router.Router
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.OnlineDurationBean
import com.quararo.iwee.live.data.ChatInfo
import com.quararo.iwee.live.data.UserListBean

class LivePreviewViewModel : BaseViewModel() {
    var anchorLimitTips: VersionedLiveData<AnchorLimitTips> = VersionedLiveData()
    var onlineDuration: VersionedLiveData<OnlineDurationBean?> = VersionedLiveData()
    val chatInfo: VersionedLiveData<ChatInfo?> = VersionedLiveData()
    val operationPosition: VersionedLiveData<OperationPositionBean?> = VersionedLiveData()

    /**
     * 获取在线时长信息，duration 为 0 时不处理返回结果
     */
    fun loadOnlineDuration(duration: Int) {
        // With a duration of 0 the spinner is never shown and the reply is ignored below, so the
        // upload runs without changing any state.
        if (duration != 0) {
            loadingState.value = true
        }
        LiveRepository.uploadOnlineDuration(0, duration) { success, result, data ->
            if (duration != 0) {
                loadingState.value = false
            }
            if (duration == 0) return@uploadOnlineDuration
            val noticeToolEntrance: Boolean
            if (success) {
                onlineDuration.value = data
                // 服务端要求自动开启匹配时直接开启
                if (data?.auto_start_match == true) {
                    // Passing true makes startAutoMatch navigate to the start route once
                    // getAnchorLimitTips succeeds.
                    startAutoMatch(true)
                }
                // A null data or a missing or false hide_start_match becomes false, so such a
                // success clears the shared flag.
                noticeToolEntrance = data?.hide_start_match == true
                MatchServiceState.hideStartMatch = noticeToolEntrance
            } else if (result != null && result == 10008) {
                anchorLimitTips.value = data?.tips
            }
        }
    }

    /**
     * 获取运营位
     */
    fun observeOperationPosition() {
        // A failure or a null result keeps the previous operationPosition value.
        LiveTabRepository.getOperationPosition { success, result ->
            if (success && result != null) {
                operationPosition.value = result
            }
        }
    }

    /**
     * callback may be null; the request still runs and its result is dropped.
     */
    fun fetchUserList(callback: ((success: Boolean, userListBean: UserListBean?) -> Unit)?) {
        // A failed response and a transport error both reach the callback as (false, null).
        ApiClient.instance.create(LiveRoomUserApi::class.java).getUserList().async {
            onResult { success, response ->
                if (success) {
                    callback?.invoke(true, response.data)
                } else {
                    callback?.invoke(false, null)
                }
            }
            onError { _ ->
                callback?.invoke(false, null)
            }
        }
    }

    /**
     * pos and chatId are not sent to the server; they are only copied into the emitted ChatInfo
     * next to the returned paid_list_status.
     */
    fun loadChatInfo(pos: Int, targetId: String, chatId: String?, chatType: Int? = null) {
        loadingState.value = true
        // loadingState is cleared on every reply, but chatInfo is set only on success.
        LiveTabRepository.getChatInfo(targetId, chatType) { success, result ->
            loadingState.value = false
            if (success) {
                val info = ChatInfo()
                info.pos = pos
                info.chatId = chatId
                info.paid_list_status = result?.paid_list_status
                chatInfo.value = info
            }
        }
    }

    /**
     * 请求成功后开启或停止匹配服务
     */
    private fun startAutoMatch(isAutoInvoke: Boolean) {
        // isAutoInvoke is both sent to getAnchorLimitTips and used to choose start or stop; the
        // only call in this class passes true.
        LiveRepository.getAnchorLimitTips(isAutoInvoke) { success, result, _ ->
            Router.logger.debug("LivePreviewViewModel", "startAutoMatch :: success = $success, result = $result")
            if (success) {
                toggleAutoMatchService(isAutoInvoke)
            }
        }
    }

    /**
     * 请求成功后停止匹配服务
     */
    fun autoMatchWithStop(isAutoInvoke: Boolean) {
        // Unlike startAutoMatch, this navigates to the stop route on success whatever the value of
        // isAutoInvoke.
        LiveRepository.getAnchorLimitTips(isAutoInvoke) { success, _, _ ->
            if (success) {
                Router.navigate("/live/match_service/stop")
            }
        }
    }

    private fun toggleAutoMatchService(isStart: Boolean) {
        Router.logger.debug("LivePreviewViewModel", "toggleAutoMatchService :: flag = $isStart :: start or stop Match Service ")
        if (isStart) {
            Router.navigate("/live/match_service/start")
        } else {
            Router.navigate("/live/match_service/stop")
        }
    }

    companion object
}
