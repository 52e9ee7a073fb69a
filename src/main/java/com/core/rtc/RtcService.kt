/*
 * Holds one process-wide RTC engine, built by getInstance, and the channel state around it. Every
 * engine operation the service does not override goes straight to the engine. The engine's events
 * arrive at Listener, which updates the joined flag and passes each event on to the registered
 * callbacks. The join methods set the encoder, video and publish options, leave any current
 * channel, and then join. leaveChannel and destroy reset the state that later joins check.
 */
package com.core.rtc

import android.content.Context
import android.view.TextureView
import app.event.EventPoster
import app.rtc.AudioVolumeInfo2
import app.rtc.ChannelMediaOptions2
import app.rtc.LocalVideoStatsBean
import app.rtc.RemoteVideoStatsBean
import app.rtc.RtcStats
import app.rtc.constant.ClientRole
import app.rtc.constant.RtcEngineType
import app.rtc.constant.VideoSource
import app.rtc.engine.RtcEngine2
import app.rtc.engine.RtcEventCallback
import app.rtc.engine.RtcEventListener
import app.rtc.event.AgoraRtcFactory
import com.core.common.event.live.EventNetStatusCallBack
import com.core.rtc.config.VideoEncoderConfig
import com.core.rtc.service.IRtcService
import network.NetworkState
import rtcconfig.LiveMode
import logging.Logger2
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one RTC service (getInstance): an RtcEngine2 of the given engine type, the channel it
 * is in, and its events handed on to every registered RtcEventCallback.
 */
class RtcService private constructor(
    context: Context,
    private val listener: Listener,
    private val engine: RtcEngine2,
) : IRtcService, RtcEngine2 by engine {

    /**
     * The callback list is owned by the Listener, so the engine's events and registration share
     * one list.
     */
    private val handlers get() = listener.handlers

    /**
     * This is true only after the engine reports a join or rejoin, unlike the two Invoked flags,
     * which are set as soon as a join call returns.
     */
    override val channelJoined: Boolean get() = listener.joined

    override var isJoinChannelInvoked = false
        private set

    override var isJoinPartyInvoked = false
        private set

    /**
     * The folder is created under the app's private files folder, in a subfolder named "agora".
     */
    override val logDir: File = File(context.filesDir, "agora")

    var liveMode: LiveMode? = null
        private set

    private var previewing = false

    /**
     * The folder is created before the log path is handed to the engine. If the folder already
     * exists, mkdirs returns false and nothing else changes.
     */
    init {
        logDir.mkdirs()
        engine.setLogFile(File(logDir, "agorasdk.log").absolutePath)
    }

    /**
     * The check keeps a handler from being added twice, so it never receives each event twice.
     */
    override fun registerEventHandler(handler: RtcEventCallback) {
        if (!handlers.contains(handler)) handlers.add(handler)
    }

    override fun unRegisterEventHandler(handler: RtcEventCallback) {
        handlers.remove(handler)
    }

    override fun setLiveMode(mode: LiveMode) {
        liveMode = mode
    }

    /** No camera gives frames on this host, so no face is tracked. */
    override fun fuIsTracking(): Int = 0

    /**
     * A null config falls back to the defaults: 15 fps at 360x640.
     */
    override fun joinVideoCall(token: String?, channelId: String?, uid: Int, config: VideoEncoderConfig?) {
        engine.setVideoEncoderConfig(config ?: VideoEncoderConfig())
        engine.enableVideo()
        join(token, channelId, uid, ClientRole.PRESENT, camera = true, microphone = true)
        isJoinChannelInvoked = true
    }

    override fun joinCpRoom(token: String?, channelId: String?, role: ClientRole) {
        engine.disableVideo()
        // Voice only, so video is disabled first. Only a PRESENT member publishes the microphone;
        // any other role just listens.
        join(token, channelId, selfUid(), role, camera = false, microphone = role == ClientRole.PRESENT)
        isJoinPartyInvoked = true
    }

    override fun joinEvbeRo(
        token: String?, channelId: String?, role: ClientRole,
        holder: Boolean, speaker: Boolean, config: VideoEncoderConfig?,
    ) {
        engine.setVideoEncoderConfig(config)
        engine.enableVideo()
        val present = role == ClientRole.PRESENT
        // For example, PRESENT with holder false and speaker true publishes the microphone only. A
        // non-PRESENT role publishes nothing.
        join(token, channelId, selfUid(), role, camera = present && holder, microphone = present && speaker)
        isJoinPartyInvoked = true
    }

    private fun join(token: String?, channelId: String?, uid: Int, role: ClientRole, camera: Boolean, microphone: Boolean) {
        Logger2.i("RtcService", "join :: channel = $channelId, uid = $uid, role = $role")
        // Any earlier join, whether it succeeded or was only invoked, is left first. For example,
        // joinCpRoom after joinVideoCall clears both flags, then sets only isJoinPartyInvoked.
        if (channelJoined || isJoinChannelInvoked || isJoinPartyInvoked) leaveChannel()
        engine.joinChannel(
            token, channelId, uid,
            ChannelMediaOptions2(
                publishCameraTrack = camera,
                publishScreenCaptureVideo = false,
                publishScreenCaptureAudio = false,
                autoSubscribeAudio = true,
                autoSubscribeVideo = true,
                publishMicrophoneTrack = microphone,
                clientRoleType = role.value,
                enableAudioRecordingOrPlayout = true,
            )
        )
    }

    /** The member number (member_id): the room code compares RTC uids with members' member_id. */
    private fun selfUid(): Int = user.UserManager.getInstance().currentMember.member_id?.toIntOrNull() ?: 0

    override fun leaveChannel(): Int {
        // All three flags are cleared at once, without waiting for the engine's callback, so a
        // join right after this does not leave the channel again.
        isJoinChannelInvoked = false
        isJoinPartyInvoked = false
        listener.joined = false
        return engine.leaveChannel()
    }

    /**
     * The engine's three extra arguments are fixed at 1.0, 0.0 and 100.0, so callers give only the
     * id, the file, the loop count and publish.
     */
    override fun playEffect(soundId: Int, filePath: String?, loopCount: Int, publish: Boolean): Int =
        engine.playEffect(soundId, filePath, loopCount, 1.0, 0.0, 100.0, publish)

    /**
     * Video must be enabled before the view is set up and the preview starts.
     */
    override fun startLocalPreview(view: TextureView) {
        engine.enableVideo()
        engine.setupLocalVideo(view, null, 0)
        engine.startPreview()
        previewing = true
    }

    override fun stopLocalPreview() {
        // This stops the preview only once. Without a started preview, or on a second call, it
        // does nothing.
        if (!previewing) return
        previewing = false
        engine.stopPreview()
    }

    /** The engine layer has no probe of its own: the reachable network is taken as the last mile. */
    override fun startLastmileProbeTest() {
        // The network counts as weak exactly when no network is available. The posted event tells
        // listeners to read NetworkState again.
        NetworkState.setWeakNetwork(!NetworkState.isNetworkAvailable())
        EventPoster.post(EventNetStatusCallBack())
    }

    /**
     * Receives the engine's events. RtcEventForwarder hands several SDK events on under other
     * listener names (a role change as onAudioVolumeChanged, speaker volumes as onRemoteAudioLevels,
     * network quality as onLocalVideoStateChanged, a first remote frame as onRemoteVideoStats, a
     * remote video state as onNetworkQuality, a local video state as onRemoteAudioStateChanged);
     * each is passed to the callbacks under the event it is.
     */
    class Listener : RtcEventListener {
        /**
         * A copy-on-write list, so the engine can iterate it while handlers register, or remove
         * themselves, during a callback.
         */
        val handlers = CopyOnWriteArrayList<RtcEventCallback>()

        /**
         * Volatile, so a value written on the engine's callback thread is seen by the threads that
         * read channelJoined.
         */
        @Volatile
        var joined = false

        private fun each(block: (RtcEventCallback) -> Unit) = handlers.forEach(block)

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // States 1 and 5 clear joined; the callbacks still receive every state.
            if (state == 1 || state == 5) joined = false
            each { it.onConnectionStateChanged(state, reason) }
        }

        override fun onRequestToken() = each { it.onRequestToken() }

        override fun onUserJoined(uid: Int, elapsed: Int) = each { it.onUserJoined(uid, elapsed) }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            joined = true
            each { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            joined = true
            each { it.onRejoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) =
            each { it.onStreamMessage(uid, streamId, data) }

        /**
         * This name carries a role change, so the callbacks get onClientRoleChanged.
         */
        override fun onAudioVolumeChanged(volume: Int, vad: Int) = each { it.onClientRoleChanged(volume, vad) }

        /**
         * This name carries speaker volumes, and each callback receives them under both of its
         * volume events.
         */
        override fun onRemoteAudioLevels(speakers: Array<AudioVolumeInfo2>, totalVolume: Int) = each {
            it.onAudioVolumeIndication(speakers, totalVolume)
            it.onRemoteAudioLevels(speakers, totalVolume)
        }

        override fun onError(code: Int) = each { it.onError(code) }

        override fun onUserOffline(uid: Int, reason: Int) = each { it.onUserOffline(uid, reason) }

        /**
         * This name carries a local video state, so uid and state are passed on as the local event
         * with 0 as its third value.
         */
        override fun onRemoteAudioStateChanged(source: VideoSource, uid: Int, state: Int) =
            each { it.onLocalVideoStateChanged(uid, state, 0) }

        override fun onRemoteVideoStateChanged(source: VideoSource, uid: Int, state: Int, reason: Int) {
            // the first local frame: nothing listens
        }

        override fun onFirstRemoteVideoFrame(uid: Int, elapsed: Int, width: Short, height: Short) {
            // audio quality: nothing listens
        }

        override fun onLocalVideoStats(uid: Int, bitrate: Int, frameRate: Int, width: Int, height: Int) {
            // stream message errors: nothing listens
        }

        override fun onAudioEffectFinished(soundId: Int) = each { it.onAudioEffectFinished(soundId) }

        /**
         * This name carries a remote video state, so txQuality and rxQuality go on as its state
         * and reason, and level is dropped.
         */
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, level: Int) =
            each { it.onRemoteVideoStateChanged(VideoSource.REMOTE, uid, txQuality, rxQuality) }

        /**
         * This name carries a first remote frame: bitrate fills the elapsed slot, and width and
         * height narrow to Short as the callback takes them.
         */
        override fun onRemoteVideoStats(uid: Int, width: Int, height: Int, bitrate: Int) =
            each { it.onFirstRemoteVideoFrame(uid, bitrate, width.toShort(), height.toShort()) }

        override fun onRtcLocalStats(stats: RemoteVideoStatsBean) = each { it.onRtcLocalStats(stats) }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) =
            each { it.onChannelMediaRelayStateChanged(state, code) }

        override fun onRtmpStreamingStateChanged(url: String, state: Int, errorCode: Int) =
            each { it.onRtmpStreamingStateChanged(url, state, errorCode) }

        /**
         * This name carries network quality, and its three values go on in order.
         */
        override fun onLocalVideoStateChanged(state: Int, error: Int, reason: Int) =
            each { it.onNetworkQuality(state, error, reason) }

        override fun onVideoSizeChanged(source: VideoSource, stats: LocalVideoStatsBean) =
            each { it.onVideoSizeChanged(source, stats) }

        override fun onRtcStats(stats: RtcStats) = each { it.onRtcStats(stats) }

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) =
            each { it.onAudioMixingStateChanged(state, errorCode) }

        override fun onAudioRouteChanged(route: Int) = each { it.onAudioRouteChanged(route) }
    }

    companion object {
        /** The id the engine is created with; the Agora stand-in takes any non-empty id. */
        private const val APP_ID = "rtc-app"

        @Volatile
        private var instance: RtcService? = null

        /**
         * Synchronized, so two first calls cannot build two engines. Later calls return the
         * existing service whatever context or type they pass.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getInstance(context: Context, type: Int = RtcEngineType.AGORA.value): IRtcService {
            instance?.let { return it }
            // The application context is used, so the long-lived service does not keep a screen's
            // context. The given context is the fallback when there is none.
            val app = context.applicationContext ?: context
            val factory = when (type) {
                RtcEngineType.AGORA.value -> AgoraRtcFactory.create(APP_ID)
                else -> AgoraRtcFactory.create(APP_ID)
            }
            // The listener exists before the engine, so the engine gets it at creation and its
            // first events reach the callbacks.
            val listener = Listener()
            return RtcService(app, listener, factory.createEngine(app, listener)).also { instance = it }
        }

        @Synchronized
        fun destroy() {
            // The channel is left before the engine is destroyed. Clearing instance lets the next
            // getInstance build a new engine.
            instance?.let {
                it.leaveChannel()
                it.engine.destroy()
            }
            instance = null
        }
    }
}
