/*
 * Adapts Agora's IRtcEngineEventHandler callbacks to the app's RtcEventListener. Most overrides
 * forward their arguments, copying SDK structs into app beans and turning
 * Constants.VideoSourceType into VideoSource through its value. The listener method reached is
 * often not the one with the same name, so a change here must follow the mapping for each method.
 * onLeaveChannel forwards nothing, and onLastmileQuality updates NetworkState and posts an event
 * instead of calling the listener.
 */
package app.rtc.event

import app.event.EventPoster
import app.rtc.AudioVolumeInfo2
import app.rtc.LocalVideoStatsBean
import app.rtc.RemoteVideoStatsBean
import app.rtc.engine.RtcEventListener
import com.core.common.event.live.EventNetStatusCallBack
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import network.NetworkState
import app.rtc.constant.VideoSource

class RtcEventForwarder(private val handler: RtcEventListener) : IRtcEngineEventHandler() {

    /**
     * One of two overrides that also runs the base implementation before forwarding.
     */
    override fun onAudioEffectFinished(soundId: Int) {
        super.onAudioEffectFinished(soundId)
        handler.onAudioEffectFinished(soundId)
    }

    /**
     * A role change reaches handler.onAudioVolumeChanged with the old and new role; newRoleOptions
     * is dropped.
     */
    override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?) {
        handler.onAudioVolumeChanged(oldRole, newRole)
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        handler.onAudioMixingStateChanged(state, errorCode)
    }

    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>, totalVolume: Int) {
        // Each speaker becomes an AudioVolumeInfo2 with uid, volume, vad and voicePitch, in the
        // same order; no speakers gives an empty array.
        handler.onRemoteAudioLevels(speakers.map {
            AudioVolumeInfo2(
                it.uid,
                it.volume,
                it.vad,
                it.voicePitch
            )
        }.toTypedArray(),
            totalVolume)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        handler.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        handler.onRejoinChannelSuccess(channel, uid, elapsed)
    }

    /**
     * Empty body: the listener hears nothing when the channel is left.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
    }

    override fun onAudioRouteChanged(routing: Int) {
        handler.onAudioRouteChanged(routing)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        handler.onUserJoined(uid, elapsed)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        handler.onUserOffline(uid, reason)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        handler.onConnectionStateChanged(state, reason)
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {
        stats.let {
            // Remote video stats go to handler.onRtcLocalStats as a RemoteVideoStatsBean of ten
            // copied fields.
            handler.onRtcLocalStats(
                RemoteVideoStatsBean(
                    it.uid,
                    it.delay,
                    it.width,
                    it.height,
                    it.receivedBitrate,
                    it.decoderOutputFrameRate,
                    it.packetLossRate,
                    it.frozenRate,
                    it.totalFrozenTime,
                    it.totalActiveTime
                )
            )
        }
    }

    override fun onError(err: Int) {
        handler.onError(err)
    }

    override fun onRequestToken() {
        handler.onRequestToken()
    }

    override fun onStreamMessageError(
        uid: Int,
        streamId: Int,
        error: Int,
        missed: Int,
        cached: Int
    ) {
        // Stream message errors arrive at handler.onLocalVideoStats with all five values
        // unchanged.
        handler.onLocalVideoStats(uid, streamId, error, missed, cached)
    }

    override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) {
        handler.onStreamMessage(uid, streamId, data)
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        handler.onChannelMediaRelayStateChanged(state, code)
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // Network quality per uid goes to handler.onLocalVideoStateChanged.
        handler.onLocalVideoStateChanged(uid, txQuality, rxQuality)
    }

    override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
        // Audio quality goes to handler.onFirstRemoteVideoFrame, keeping delay and lost as Short.
        handler.onFirstRemoteVideoFrame(uid, quality, delay, lost)
    }

    override fun onLastmileQuality(quality: Int) {
        super.onLastmileQuality(quality)
        // Quality 0, 4, 5 or 6 marks the network weak; 1 to 3 and any other value clear it, so 3
        // gives false.
        RtcLog.getLog().i(TAG, "videoConfig :: onLastmileQuality quality = $quality")
        // Bad, very bad, down or unknown last-mile quality.
        NetworkState.setWeakNetwork(quality == 4
                || quality == 5
                || quality == 6
                || quality == 0)
        // Posted on every callback, even when the weak flag did not change.
        EventPoster.post(EventNetStatusCallBack())
    }

    override fun onFirstLocalVideoFrame(
        source: Constants.VideoSourceType,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        // The first local frame goes to handler.onRemoteVideoStateChanged with the converted
        // source and the frame size.
        handler.onRemoteVideoStateChanged(VideoSource.fromValue(source.value),width,height,elapsed)
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        // The first remote frame goes to handler.onRemoteVideoStats.
        handler.onRemoteVideoStats(uid, width, height, elapsed)
    }

    override fun onLocalVideoStateChanged(source: Constants.VideoSourceType, state: Int, error: Int) {
        // Local video state goes to handler.onRemoteAudioStateChanged with the converted source.
        handler.onRemoteAudioStateChanged(VideoSource.fromValue(source.value),state,error)
    }

    override fun onLocalVideoStats(source: Constants.VideoSourceType, stats: IRtcEngineEventHandler.LocalVideoStats) {
        stats.run {
            // Local stats go to handler.onVideoSizeChanged as a LocalVideoStatsBean of eight
            // fields, with the encoded size first.
            handler.onVideoSizeChanged(VideoSource.fromValue(source.value),
                LocalVideoStatsBean(
                        this.encodedFrameWidth,
                        this.encodedFrameHeight,
                        this.sentBitrate,
                        this.encodedBitrate,
                        this.sentFrameRate,
                        this.encoderOutputFrameRate,
                        this.captureFrameRate,
                        this.codecType
                ))
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        // Remote video state goes to handler.onNetworkQuality with all four values.
        handler.onNetworkQuality(uid, state, reason, elapsed)
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        stats.run {
            // Only four values are copied, in the order tx video kbps, rx video kbps, rx loss, tx
            // loss.
            handler.onRtcStats(app.rtc.RtcStats(this.txVideoKBitRate, this.rxVideoKBitRate, this.rxPacketLossRate, this.txPacketLossRate))
        }
    }

    override fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) {
        handler.onRtmpStreamingStateChanged(url, state, errCode)
    }
    companion object {
        /**
         * Log tag used in onLastmileQuality; it is a fixed string, not the class name.
         */
        private const val TAG = "RtcEngineEventHandlerImpl"
    }
}
