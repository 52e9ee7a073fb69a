package liveroom

import android.content.Context
import android.view.View
import app.beauty.FuControlListener
import app.live.LiveManager
import app.live.ProcessorBeautyListener
import app.live.LiveRoomUtils
import app.rtc.AudioVolumeInfo2
import app.rtc.engine.RtcEventCallback
import app.util2.AesUtil
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.rtc.RtcService
import com.core.rtc.config.VideoEncoderConfig
import com.core.rtc.service.IRtcService
import live.monitor.LiveMonitor
import live.room.LiveRoomView
import threading.ThreadUtils

/**
 * The 1v1 call room's link to the RTC service: joins the call's channel as the signed-in member
 * (uid from the member id), and turns the service's events into the room's steps: the join, the
 * other member's arrival (the call is connected), the first remote frame, speaking, the other
 * member leaving.
 */
class AgoraPresenter(
    private val view: LiveRoomView?,
    private val liveManager: LiveManager?,
    private val member: Member?,
) : RtcEventCallback {

    var rtcService: IRtcService? = null
        private set

    /** When the join was asked for; the first remote frame is timed from it. */
    var firstFrameTime: Long? = null
        private set

    private var source: Int? = null
    private var joining = false
    private var callConnected = false
    private var firstFrameRendered = false
    private var speaking = false

    private val room: VideoRoom? get() = liveManager?.roomHolder?.videoRoom

    fun setSource(source: Int?) {
        this.source = source
    }

    fun initialize(context: Context?) {
        val ctx = context ?: return
        rtcService = RtcService.getInstance(ctx).also { it.registerEventHandler(this) }
    }

    fun joinChannel(videoRoom: VideoRoom) {
        val service = rtcService ?: return
        joining = true
        firstFrameTime = System.currentTimeMillis()
        view?.checkNetState()
        service.joinVideoCall(null, videoRoom.channel_id, AesUtil.createKey(member?.id, AesUtil.CryptoKeyType.MEMBER), VideoEncoderConfig())
    }

    fun isJoining() = joining

    fun isCallConnected() = callConnected

    fun isFirstFrameRendered() = firstFrameRendered

    fun isSpeaking() = speaking

    fun switchCamera(facing: Int) {
        rtcService?.switchCamera()
    }

    /** "camera_close" stops sending the camera picture, anything else sends it again. */
    fun setUserCamera(state: String?) {
        rtcService?.muteLocalVideoStream(state == "camera_close")
    }

    /** The beauty panel's levels go to the registered camera processor's config. */
    fun getFuControlListener(): FuControlListener = ProcessorBeautyListener

    /** Reports how long the first remote frame took (seconds) and when a black screen was seen. */
    fun reportFirstFrame(firstFrameTime: Float, errorOccasion: String?) {
        LiveMonitor.logMonitor(
            "first_frame", room?.live_id, LiveRoomUtils.findOpponentMember(room)?.member_id,
            extra = hashMapOf("first_frame_time" to firstFrameTime.toString(), "error_occasion" to (errorOccasion ?: ""))
        )
    }

    fun leaveChannel() {
        rtcService?.unRegisterEventHandler(this)
        rtcService?.stopPreview()
        rtcService?.leaveChannel()
        joining = false
    }

    fun reset() {
        joining = false
        callConnected = false
        firstFrameRendered = false
        speaking = false
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) = ThreadUtils.runOnUiThread {
        joining = false
        view?.refreshStageVideoView(room)
        liveManager?.fetchThumbsUp()
    }

    override fun onUserJoined(uid: Int, elapsed: Int) = ThreadUtils.runOnUiThread {
        val first = !callConnected
        callConnected = true
        view?.onUserJoined()
        view?.startLiveTimer()
        // the other member in person (startLiveTimer runs the time of a video partner): the call's time runs from here, once
        if (first && LiveRoomUtils.findOpponentMember(room)?.isVideo() != true) view?.setTimeLayout(0)
        view?.refreshStageVideoView(room)
    }

    override fun onFirstRemoteVideoFrame(uid: Int, elapsed: Int, width: Short, height: Short) = ThreadUtils.runOnUiThread {
        if (firstFrameRendered) return@runOnUiThread
        firstFrameRendered = true
        view?.setTextLoadingVisibility(room, LiveRoomUtils.findOpponentMember(room)?.id, View.GONE)
        view?.showRemoteVideoFrame(System.currentTimeMillis() - (firstFrameTime ?: System.currentTimeMillis()))
    }

    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo2>?, totalVolume: Int) = ThreadUtils.runOnUiThread {
        val list = speakers ?: return@runOnUiThread
        if (list.any { it.uid == 0 && it.volume >= 70 }) {
            speaking = true
            view?.anchorSpeak()
        }
        view?.handleSpeaks(list)
    }

    /** The other member left the channel: the call ends. */
    override fun onUserOffline(uid: Int, reason: Int) = ThreadUtils.runOnUiThread {
        if (callConnected) view?.leaveRoom("user_offline")
    }
}
