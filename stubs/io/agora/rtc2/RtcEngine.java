// Stand-in for the Agora RTC engine (io.agora.rtc2), which is not rebuilt here: no camera,
// microphone or media server. It keeps the channel state in this process and sends the callbacks
// the app waits for on the main thread: join success, leave, connection state, users of the same
// channel joining and going offline, and the end of an audio effect.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class RtcEngine {

    /** Engines in each channel of this process, so that users of one channel see each other. */
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine instance;
    private static final Random random = new Random();

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channelId;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean speakerphone = true;
    private IVideoFrameObserver frameObserver;

    RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        if (instance == null) {
            instance = new RtcEngineEx(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        List<RtcEngine> others;
        synchronized (channels) {
            if (this.channelId != null) return -17;
            this.channelId = channelId;
            this.uid = uid != 0 ? uid : 1 + random.nextInt(Integer.MAX_VALUE - 1);
            this.joinedAt = System.currentTimeMillis();
            if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
            List<RtcEngine> members = channels.computeIfAbsent(channelId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        final String channel = channelId;
        final int me = this.uid;
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channel, me, 0);
            for (RtcEngine other : others) {
                handler.onUserJoined(other.uid, 0);
                other.handler.onUserJoined(me, other.elapsed());
            }
        });
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        synchronized (channels) {
            if (channelId == null) return 0;
            List<RtcEngine> members = channels.get(channelId);
            members.remove(this);
            if (members.isEmpty()) channels.remove(channelId);
            others = new ArrayList<>(members);
            channelId = null;
        }
        final int me = uid;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = others.size() + 1;
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            for (RtcEngine other : others) {
                other.handler.onUserOffline(me, Constants.USER_OFFLINE_QUIT);
            }
        });
        return 0;
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (options.clientRoleType != null && options.clientRoleType != clientRole) {
            final int old = clientRole;
            final int now = options.clientRoleType;
            clientRole = now;
            post(() -> handler.onClientRoleChanged(old, now, new ClientRoleOptions()));
        }
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        if (filePath == null || filePath.isEmpty()) return -2;
        post(() -> handler.onAudioEffectFinished(soundId));
        return 0;
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        frameObserver = observer;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setChannelProfile(int profile) { return 0; }
    public int setParameters(String parameters) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) { return 0; }
    public int enableVideo() { return 0; }
    public int disableVideo() { return 0; }
    public int enableAudio() { return 0; }
    public int startPreview() { return 0; }
    public int stopPreview() { return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }
    public int muteLocalVideoStream(boolean muted) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int switchCamera() { return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
    public int muteAllRemoteVideoStreams(boolean muted) { return 0; }
    public int muteRemoteAudioStream(int uid, boolean muted) { return 0; }
    public int adjustRecordingSignalVolume(int volume) { return 0; }
    public int adjustPlaybackSignalVolume(int volume) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int setLogFile(String filePath) { return 0; }
    public int setLogFilter(int filter) { return 0; }
    public int setAudioScenario(int scenario) { return 0; }
    public int setAudioProfile(int profile) { return 0; }
}
