/*
 * Coordinates a two-person live video room page by forwarding user actions (likes, messages,
 * reports, hang-up, timeouts, cancels) to LiveRepository and MemberRepository and pushing results
 * back into the LiveRoomView. Room-based calls read the room through roomHolder, so opponent
 * lookups use whatever VideoRoom the holder has at call time. Calls that wait on the network show
 * loading before the request, hide it in the callback, then run the caller's callback. startRoom
 * initializes the view before asking it to join the channel. After release, view updates from late
 * callbacks become no-ops.
 */
package app.live

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import app.common.util.ToastUtils
import app.live.api.LiveRepository
import logging.LoggerProvider as LogHelper
import logging.Logger2
import app.member4.MemberRepository
import user.UserManager
import v4.StringUtils
import com.core.common.bean.live.VideoRoom
import com.live.api.R
import live.monitor.LiveMonitor
import live.room.LiveRoomView

class LiveManager(var view: LiveRoomView?, context: Context?, room: String?, handler: Handler?) {

    /**
     * Holds the current VideoRoom; replacing the holder or its room changes which opponent later
     * calls target.
     */
    var roomHolder: VideoRoomHolder? = VideoRoomHolder()
    /**
     * Computed on each access rather than stored, and null when the holder or its room is null.
     */
    private val room get() = roomHolder?.videoRoom

    init {
        UserManager.getInstance().getCurrentMember()
    }

    fun reportFirstFrame(liveId: String, type: Int, value: Float, extra: String?) {
        LiveRepository.reportFirstFrame(liveId, type, value, extra)
    }

    /**
     * Does nothing when no opponent id is found; on failure, only a log line is written.
     */
    fun fetchThumbsUp() {
        LogHelper.logger.debug(TAG, "fetchThumbsUp :: thumbUp :: ")
        LiveRoomUtils.findOpponentMember(room)?.id?.let {
            MemberRepository.getThumbsUp(it) { success, bean ->
                LogHelper.logger.debug(TAG, "thumbsUpCount thumbUp :: :: success = $success, retVal = $bean")
                if (success) {
                    LogHelper.logger.debug(TAG, "thumbsUpCount thumbUp :: :: mView?.setThumbsCount = $view")
                    // A missing bean, count or status shows as 0.
                    view?.setThumbsCount(bean?.count ?: 0, bean?.status ?: 0)
                    // status != 1 is also true when bean or status is null, so a missing status
                    // still shows the thumb-up control.
                    view?.showThumbUp(bean?.status != 1)
                }
            }
        }
    }

    fun giveLike(likerId: Int) {
        // Sends a like with fixed value 1 from likerId to the opponent; nothing is sent when no
        // opponent id is found.
        LiveRoomUtils.findOpponentMember(room)?.id?.let {
            MemberRepository.thumbsUp(
                it, likerId, 1
            ) { success, retVal ->
                LogHelper.logger.debug(
                    TAG,
                    "thumbsUp :: thumbUp :: success = $success, retVal = $retVal"
                )
                if (success) {
                    if (!TextUtils.isEmpty(retVal)) {
                        ToastUtils.showToast(retVal)
                    }
                    // Re-fetching after success lets the shown count and status include the new
                    // like.
                    fetchThumbsUp()
                }
            }
        }
    }

    /** Shows the room's controls for the room passed in before the channel is joined. */
    fun initRoom() {
        // The room comes from roomHolder, not from a parameter, and may be null.
        view?.refreshStageVideoView(room)
    }

    fun startRoom() {
        // Runs before joinChannel, so the view is set up when it is asked to join.
        view?.initializeOnce()
        // 加入声网 RTC
        joinChannel()
    }

    fun joinChannel() {
        view?.joinAgoraChannel()
    }

    /**
     * Uses the room passed in, not roomHolder; the page is closed only when the call succeeds and
     * the returned status is 2, otherwise nothing happens.
     */
    fun queryRoomStatus(room: VideoRoom?) {
        Logger2.info(TAG, "checkRoomInfo :: ")
        LiveRepository.getRoomInfo(
            room?.live_id, room?.room_id,
            1
        ) { successInfo, roomInfo -> if (successInfo && roomInfo?.status == 2) view?.finishLiveFragment() }
    }

    fun uploadNoFace(id: String?) {
        // Null or empty ids are skipped; the id must be a decimal integer string since it goes
        // through toInt.
        if (id != null && !StringUtils.isEmpty(id)) {
            LiveRepository.reportNoFace(id.toInt()) { }
        }
    }

    /**
     * 发消息
     */
    fun sendTip(text: String? = "") {
        // Targets the opponent of the current room; a null live id or opponent is passed on as
        // null.
        LiveRepository.sendMessage(room?.live_id, LiveRoomUtils.findOpponentMember(room)?.id, text)
    }

    fun leaveRoom(
        liveId: String?,
        memberId: String?,
        decodeLiveId: String?,
        callVoice: String?,
        requestType: Int?,
        callback:(() -> Unit)?
    ) {
        // Loading stays visible until hangUpVideoCall answers.
        view?.showLoading(true)
        LiveRepository.hangUpVideoCall(
            liveId, memberId, decodeLiveId, callVoice, callback = { success, _ ->
                if (!success) {
                    // Failure is reported as a live_error event tagged hang_up_error, with the
                    // room's live id and the opponent's member_id.
                    LiveMonitor.reportEvent(
                        "live_error",
                        room?.live_id,
                        room?.let { LiveRoomUtils.findOpponentMember(it) }?.member_id,
                        null,
                        "hang_up_error"
                    )
                }
                view?.showLoading(false)
                callback?.invoke()
            })
    }

    fun sendComment(content: String?) {
        val otherMember = LiveRoomUtils.findOpponentMember(room)
        // The text goes out as the report reason against the opponent of the current room.
        LiveRepository.submitReport(
            liveId = room?.live_id,
            memberId = otherMember?.id,
            reason = content,
            callback = { success, _ ->
                if (!success) {
                    // Only failure gives feedback; success is silent.
                    ToastUtils.showResToast(R.string.live_send_msg_fail)
                }
            }
        )
    }

    fun waitingTimeout(
        inviteId: String?,
        liveId: Int?,
        reason: String?,
        callback:(() -> Unit)?) {
        view?.showLoading(true)
        // The first argument is fixed at 0, and the result is ignored, so loading is hidden and
        // the callback runs on success and failure alike.
        LiveRepository.timeOutInvite(
            0, liveId, inviteId,
            reason,
            callback = { _, _ ->
                view?.showLoading(false)
                callback?.invoke()
            }
        )
    }

    fun cancelCall(
        liveId: String?,
        anchorId: Int?,
        code: String?,
        callback:(() -> Unit)?
    ) {
        view?.showLoading(true)
        // As in waitingTimeout, the result is ignored and the callback always runs once the
        // request answers.
        LiveRepository.cancelReqLive(liveId, anchorId, code, callback = { _, _ ->
            view?.showLoading(false)
            callback?.invoke()
        })
    }

    fun reportError(
        liveId: String?,
        uid: Int,
        type: Int,
        localUid: Float,
        channelOpen: Int,
        remoteVideoDecoderLevel: Int,
        localVideoEncoderLevel: Float,
        localVideoTransferLevel: Float,
        audioBitRate: Float,
        errorOccasion: String,
        errorMessage: Int,
        callDuration: Float
    ) {
        // All values pass straight through in the same order, with no callback, so nothing here
        // waits for or reacts to the outcome.
        LiveRepository.reportPlayError(
            liveId, uid, type, localUid,
            channelOpen, remoteVideoDecoderLevel, localVideoEncoderLevel, localVideoTransferLevel,
            audioBitRate, errorOccasion, errorMessage, callDuration
        )
    }

    /** The room page is gone: no more calls into it. */
    fun release() {
        // Only the view reference is cleared; roomHolder keeps its room.
        view = null
    }

    companion object {
        private const val TAG = "LiveManager"
    }

}
