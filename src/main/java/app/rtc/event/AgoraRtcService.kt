/*
 * Adapts the Agora RtcEngineEx to the app's RtcEngine2 interface, mostly by forwarding each call
 * and turning app-side option and config types into Agora ones. The constructor creates the
 * engine, sets the live-broadcasting profile and builds a VideoFrameProcessor whose face processor
 * is initialized at once. setAudioEnabled attaches that processor to the engine as its video frame
 * observer or detaches it. resetState and destroy release it. The engine reference and the frame
 * processor are the state shared by all methods, and destroy releases the processor before tearing
 * down the SDK engine.
 */
package app.rtc.event

import android.content.Context
import android.view.TextureView
import app.rtc.ChannelMediaOptions2
import app.rtc.engine.RtcEngine2
import app.rtc.engine.RtcEventListener
import com.ralnevan.core.ApmService
import com.core.rtc.config.VideoEncoderConfig
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import app.rtc.constant.ClientRole

/**
 * Wraps an RtcEngineEx. If creation fails, engine stays null and every call returns its fallback
 * (mostly 0, sometimes -1, false or disconnected) instead of throwing.
 */
class AgoraRtcService(context: Context, appId: String?, listener: RtcEventListener) : RtcEngine2 {

    private val tag: String = AgoraRtcService::class.java.simpleName

    /**
     * Built from the listener before the engine, since RtcEngine.create takes it as its event
     * handler.
     */
    private val eventHandler: IRtcEngineEventHandler

    /**
     * Assigned only in init, so if creation failed it stays null for the whole life of this
     * object.
     */
    private var engine: RtcEngineEx? = null

    /**
     * Created in init even when the engine is null, and registered as the frame observer only
     * through setAudioEnabled(true).
     */
    private var frameObserver: VideoFrameProcessor? = null

    init {
        eventHandler = RtcEventForwarder(listener)
        try {
            RtcLog.getLog().i(
                tag, "RtcServiceImpl RtcEngine create :: " +
                        "thread = ${Thread.currentThread().name}"
            )
            // A created engine that is not an RtcEngineEx fails the cast with ClassCastException,
            // which the catch below handles like any other creation failure.
            engine = RtcEngine.create(context, appId, eventHandler) as RtcEngineEx
        } catch (e: Exception) {
            RtcLog.getLog().e(tag, "init :: unable to create rtc", e)
            // Reports the failure to the APM event service; a null exception message is recorded
            // as the text null.
            ApmService.getEventService().track("agora_error") {
                put("reason", "NEED TO check rtc sdk init fatal error")
                put("message", e.message.toString())
            }
            engine = null
        }

        // Both calls are skipped when creation failed; the JSON parameter sets
        // che.video.android_texture.copy_enable to false.
        engine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        engine?.setParameters("{\"che.video.android_texture.copy_enable\":false}")
        // frameObserver is still null at this point, so this branch always runs, and
        // stopAllEffects then initializes the new processor's face processor.
        if (frameObserver == null) {
            frameObserver = VideoFrameProcessor()
            stopAllEffects()
        }
    }

    override fun setVideoEncoderConfig(configuration: VideoEncoderConfig?): Int {
        // The log uses a safe call because it runs before the null check below.
        RtcLog.getLog().i(tag, "videoConfig :: setVideoEncoderConfiguration prefer=${configuration?.prefer_software}")
        // A null configuration returns -1 without touching the engine, the same code a missing
        // engine gives.
        configuration ?: return -1
        val videoEncoderConfiguration = VideoEncoderConfiguration()

        // Orientation is pinned to portrait and mirroring is disabled whatever the configuration
        // holds; only size, bitrate, frame rate and encoder preference come from it.
        val orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT

        videoEncoderConfiguration.orientationMode = orientationMode
        videoEncoderConfiguration.dimensions = VideoEncoderConfiguration.VideoDimensions(
            configuration.width, configuration.height
        )
        videoEncoderConfiguration.bitrate = configuration.resolutionBitrate
        videoEncoderConfiguration.frameRate = configuration.frameRate
        videoEncoderConfiguration.mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED

        val advanceOptions = VideoEncoderConfiguration.AdvanceOptions()
        if (configuration.prefer_software) {
            advanceOptions.encodingPreference = VideoEncoderConfiguration.ENCODING_PREFERENCE.PREFER_SOFTWARE
        } else {
            advanceOptions.encodingPreference = VideoEncoderConfiguration.ENCODING_PREFERENCE.PREFER_HARDWARE
        }

        videoEncoderConfiguration.advanceOptions = advanceOptions

        return engine?.setVideoEncoderConfiguration(videoEncoderConfiguration) ?: -1
    }

    override fun enableVideo(): Int {
        return engine?.enableVideo() ?: 0
    }

    override fun disableVideo(): Int {
        return engine?.disableVideo() ?: 0
    }

    override fun startPreview(): Int {
        return engine?.startPreview() ?: 0
    }

    override fun stopPreview(): Int {
        return engine?.stopPreview() ?: 0
    }

    override fun setupLocalVideo(view: TextureView, channelId: String?, uid: Int): Int {
        // RENDER_MODE_HIDDEN fills the view and crops what overflows; channelId does not reach the
        // engine.
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        return engine?.setupLocalVideo(canvas) ?: 0
    }

    override fun destroy() {
        RtcLog.getLog().v(tag, "destroy ::")
        // The frame processor is released first, so its face processor is destroyed on the helper
        // thread before the observer is unregistered and the static RtcEngine.destroy tears down
        // the SDK engine.
        resetState()
        engine?.registerVideoFrameObserver(null)
        io.agora.rtc2.RtcEngine.destroy()
    }

    override fun getConnectionState(): Int {
        return engine?.connectionState ?: Constants.CONNECTION_STATE_DISCONNECTED
    }

    override fun setupRemoteVideo(view: TextureView, channelId: String?, uid: Int): Int {
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        return engine?.setupRemoteVideo(canvas) ?: 0
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Enabling first retries face processor setup if none exists, then registers the frame
        // processor as video frame observer. Disabling only unregisters it and does not release
        // the processor.
        if (enabled) {
            frameObserver?.checkFaceProcessor()
            engine?.registerVideoFrameObserver(frameObserver)
        } else {
            engine?.registerVideoFrameObserver(null)
        }
    }

    override fun muteLocalVideoStream(muted: Boolean): Int {
        return engine?.muteLocalVideoStream(muted) ?: 0
    }

    override fun muteLocalAudioStream(muted: Boolean): Int {
        return engine?.muteLocalAudioStream(muted) ?: 0
    }

    override fun switchCamera() {
        engine?.switchCamera()
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        return engine?.muteAllRemoteAudioStreams(muted) ?: 0
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        return engine?.muteAllRemoteVideoStreams(muted) ?: 0
    }

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        return engine?.muteRemoteAudioStream(uid, muted) ?: 0
    }

    override fun setEnableSpeakerphone(enabled: Boolean): Int {
        return engine?.setEnableSpeakerphone(enabled) ?: 0
    }

    override fun isSpeakerphoneEnabled(): Boolean {
        return engine?.isSpeakerphoneEnabled ?: false
    }

    override fun adjustRecordingSignalVolume(volume: Int): Int {
        return engine?.adjustRecordingSignalVolume(volume) ?: 0
    }

    override fun adjustPlaybackSignalVolume(volume: Int): Int {
        return engine?.adjustPlaybackSignalVolume(volume) ?: 0
    }

    override fun setRemoteVideoState(interval: Int, smooth: Int, reportVad: Boolean): Int {
        // The three arguments go to enableAudioVolumeIndication in the same order.
        return engine?.enableAudioVolumeIndication(interval, smooth, reportVad) ?: 0
    }

    override fun setLogFile(filePath: String?): Int {
        return engine?.setLogFile(filePath) ?: 0
    }

    override fun setEncryptionSecret(secret: String?): Int {
        return engine?.setParameters(secret) ?: 0
    }

    override fun setVideoProfile(width: Int, height: Int, frameRate: Int) {
        // Capture always targets the front camera; only width, height and fps come from the
        // arguments.
        val cameraType = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT

        val config = CameraCapturerConfiguration(cameraType)

        val captureFormat = config.captureFormat
        captureFormat.width = width
        captureFormat.height = height
        captureFormat.fps = frameRate
        engine?.setCameraCapturerConfiguration(config)
    }

    override fun setRecordingVolume(volume: Int) {
        // The volume argument is passed unchanged to setAudioScenario, so the engine reads it as
        // an audio scenario value.
        engine?.setAudioScenario(volume)
    }

    override fun setPlaybackVolume(volume: Int) {
        // The volume argument is passed unchanged to setAudioProfile, so the engine reads it as an
        // audio profile value.
        engine?.setAudioProfile(volume)
    }

    override fun setLogFilter(filter: Int): Int {
        return engine?.setLogFilter(filter) ?: 0
    }

    override fun playEffect(
        soundId: Int, filePath: String?, loopCount: Int,
        pitch: Double, pan: Double, gain: Double, publish: Boolean,
    ): Int {
        return engine?.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish) ?: -1
    }

    override fun stopAllEffects() {
        // Does not reach the engine; it re-runs the frame processor's face processor
        // initialization, which also clears its paused flag.
        frameObserver?.initFaceProcessor()
    }

    override fun leaveChannel(): Int {
        return engine?.leaveChannel() ?: 0
    }

    override fun joinChannel(
        token: String?, channelId: String?, uid: Int, options: ChannelMediaOptions2,
    ) {
        // Copies seven publish, subscribe and audio flags, plus the role, into a fresh Agora
        // ChannelMediaOptions.
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.publishCameraTrack = options.publishCameraTrack
        channelMediaOptions.publishScreenCaptureVideo = options.publishScreenCaptureVideo
        channelMediaOptions.publishScreenCaptureAudio = options.publishScreenCaptureAudio
        channelMediaOptions.autoSubscribeAudio = options.autoSubscribeAudio
        channelMediaOptions.autoSubscribeVideo = options.autoSubscribeVideo
        channelMediaOptions.publishMicrophoneTrack = options.publishMicrophoneTrack
        channelMediaOptions.enableAudioRecordingOrPlayout = options.enableAudioRecordingOrPlayout

        // The role is passed through unchanged and compared with Constants.CLIENT_ROLE_AUDIENCE,
        // so it carries Agora's role codes.
        channelMediaOptions.clientRoleType = options.clientRoleType
        // audience 가 될 경우 지연 시간을 최적화
        if (options.clientRoleType == Constants.CLIENT_ROLE_AUDIENCE) {
            channelMediaOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
        }
        engine?.joinChannel(token, channelId, uid, channelMediaOptions)
    }

    override fun updateClientRoleType(agoraRole: ClientRole) {
        // The fresh options object carries only the role, plus either the low-latency level or the
        // microphone flag; ClientRole.value supplies the Agora role code.
        val options = ChannelMediaOptions()
        options.clientRoleType = agoraRole.value
        if (agoraRole == ClientRole.AUDIENCE) {
            options.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
        } else {
            // 마이크 다시 연결
            options.publishMicrophoneTrack = true
        }
        engine?.updateChannelMediaOptions(options)
    }

    override fun updatePublishCameraTrack(publish: Boolean) {
        // Only publishCameraTrack is set on this fresh options object.
        val options = ChannelMediaOptions()
        options.publishCameraTrack = publish
        engine?.updateChannelMediaOptions(options)
    }

    override fun resetState() {
        // Pauses the frame processor and releases its face processor and helper; the observer
        // registration is left as it is.
        frameObserver?.release()
    }
}
