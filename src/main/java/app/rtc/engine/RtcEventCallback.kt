/*
 * Offers optional hooks for engine events, each with an empty default body, so an implementer
 * overrides only the events it needs. It mirrors RtcEventListener, but several reference
 * parameters are nullable here: the channel on join success, stream data, speaker arrays, the
 * streaming url and the video-size stats. It also adds three events that the listener lacks:
 * onAudioVolumeIndication, onClientRoleChanged and a three-argument onNetworkQuality.
 */
package app.rtc.engine

import app.rtc.AudioVolumeInfo2
import app.rtc.LocalVideoStatsBean
import app.rtc.RemoteVideoStatsBean
import app.rtc.RtcStats
import app.rtc.constant.VideoSource

interface RtcEventCallback {

    fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    fun onRequestToken() {

    }

    fun onUserJoined(uid: Int, elapsed: Int) {

    }

    /**
     * The channel is nullable here but non-null in onRejoinChannelSuccess, so overrides must
     * handle null only on first join.
     */
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

    }

    fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {

    }

    fun onAudioVolumeChanged(volume: Int, vad: Int) {

    }

    fun onRemoteAudioLevels(speakers: Array<AudioVolumeInfo2>?, totalVolume: Int) {

    }

    fun onError(code: Int) {

    }

    fun onUserOffline(uid: Int, reason: Int) {

    }

    fun onRemoteAudioStateChanged(source: VideoSource, uid: Int, state: Int) {

    }

    fun onRemoteVideoStateChanged(source: VideoSource, uid: Int, state: Int, reason: Int) {

    }

    fun onFirstRemoteVideoFrame(uid: Int, elapsed: Int, width: Short, height: Short) {

    }

    fun onLocalVideoStats(uid: Int, bitrate: Int, frameRate: Int, width: Int, height: Int) {

    }

    fun onAudioEffectFinished(soundId: Int) {

    }

    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, level: Int) {

    }

    fun onRemoteVideoStats(uid: Int, width: Int, height: Int, bitrate: Int) {

    }

    fun onRtcLocalStats(stats: RemoteVideoStatsBean) {

    }

    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {

    }

    fun onRtmpStreamingStateChanged(url: String?, state: Int, errorCode: Int) {

    }

    fun onLocalVideoStateChanged(state: Int, error: Int, reason: Int) {

    }

    fun onVideoSizeChanged(source: VideoSource, stats: LocalVideoStatsBean?) {

    }

    fun onRtcStats(stats: RtcStats) {

    }

    fun onAudioMixingStateChanged(state: Int, errorCode: Int) {

    }

    fun onAudioRouteChanged(route: Int) {

    }

    /**
     * Has the same signature as onRemoteAudioLevels but is a separate method, so overriding one
     * does not cover the other.
     */
    fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo2>?, totalVolume: Int) {

    }

    fun onClientRoleChanged(oldRole: Int, newRole: Int) {

    }

    /**
     * A separate overload from the four-argument onNetworkQuality; overriding that one leaves this
     * default empty body in place.
     */
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }
}
