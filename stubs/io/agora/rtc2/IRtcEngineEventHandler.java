// Stand-in for the Agora RTC SDK's event handler, which is not rebuilt here: the callbacks the app
// overrides, with empty defaults.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /**
     * RtcStats, LocalVideoStats and RemoteVideoStats here carry only some of the fields of the
     * SDK's classes of the same names.
     */
    public static class RtcStats {
        public int totalDuration;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public int users;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public double voicePitch;
    }

    public static class LocalVideoStats {
        public int encodedFrameWidth;
        public int encodedFrameHeight;
        public int sentBitrate;
        public int encodedBitrate;
        public int sentFrameRate;
        public int encoderOutputFrameRate;
        public int captureFrameRate;
        public int codecType;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int delay;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int packetLossRate;
        public int frozenRate;
        public int totalFrozenTime;
        public int totalActiveTime;
    }

    public void onAudioEffectFinished(int soundId) {}
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {}
    public void onAudioMixingStateChanged(int state, int errorCode) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onAudioRouteChanged(int routing) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onError(int err) {}
    public void onRequestToken() {}
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onChannelMediaRelayStateChanged(int state, int code) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onAudioQuality(int uid, int quality, short delay, short lost) {}
    public void onLastmileQuality(int quality) {}
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {}
    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRtcStats(RtcStats stats) {}
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
}
