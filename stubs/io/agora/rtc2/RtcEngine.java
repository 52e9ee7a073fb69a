// Stand-in for the Agora RTC engine (io.agora.rtc2), which is not rebuilt here: no camera,
// microphone or media. The channel membership is kept by the app's server stand-in (system
// property api.base.url, routes rtc/v1/join, leave, users: stubs/apiserver/RtcRoutes), so that
// members in other processes (a second member over HTTP) meet in a channel; without a server the
// channel has no one else. It sends the callbacks the app waits for on the main thread: join
// success, leave, connection state, users of the same channel joining and going offline, and the
// first frame of each user who joins (no picture), and the end of an audio effect.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public abstract class RtcEngine {

    /** How often the members of the channel are asked for. */
    private static final long POLL_MILLIS = 300;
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
    /** counts the joins, so that the poller of a channel left stops */
    private int session;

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
        final int mySession;
        synchronized (this) {
            if (this.channelId != null) return -17;
            this.channelId = channelId;
            this.uid = uid != 0 ? uid : 1 + random.nextInt(Integer.MAX_VALUE - 1);
            this.joinedAt = System.currentTimeMillis();
            if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
            mySession = ++session;
        }
        final String channel = channelId;
        final int me = this.uid;
        // Connected and joined come at once with an elapsed time of 0, where the SDK first reports
        // a connecting state and gives the real join time.
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channel, me, 0);
        });
        Thread poller = new Thread(() -> poll(mySession, channel, me), "rtc-channel");
        poller.setDaemon(true);
        poller.start();
        return 0;
    }

    /** Joins the channel on the server, then tells of each user who comes or goes until the channel is left. */
    private void poll(int mySession, String channel, int me) {
        Set<Long> known = new LinkedHashSet<>();
        String path = "join";
        while (isSession(mySession)) {
            try {
                Set<Long> now = new LinkedHashSet<>();
                for (JsonElement e : server(path.equals("join") ? "POST" : "GET", "rtc/v1/" + path, channel, me).getAsJsonArray()) {
                    now.add(e.getAsLong());
                }
                path = "users";
                synchronized (this) {
                    if (session != mySession) return;
                    // a user who joins sends her picture: its first frame (of no media) follows her join
                    for (Long u : now) if (!known.contains(u)) post(() -> {
                        // Every member is reported joined, with a first frame of size 0 by 0 at
                        // once, whatever her role and whether or not she sends video; the SDK in
                        // live broadcasting reports only hosts and gives the size of the first
                        // frame it decodes.
                        handler.onUserJoined(u.intValue(), elapsed());
                        handler.onFirstRemoteVideoFrame(u.intValue(), 0, 0, elapsed());
                    });
                    for (Long u : known) if (!now.contains(u)) post(() -> handler.onUserOffline(u.intValue(), Constants.USER_OFFLINE_QUIT));
                }
                known = now;
            } catch (IOException | RuntimeException e) {
                if (System.getProperty("api.base.url") == null) return;
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private synchronized boolean isSession(int s) {
        return session == s;
    }

    /** Calls the server's channel route; answers its data. */
    private static JsonElement server(String method, String path, String channel, int uid) throws IOException {
        String base = System.getProperty("api.base.url");
        if (base == null) throw new IOException("no server");
        String query = "channel_id=" + URLEncoder.encode(channel, "UTF-8") + "&uid=" + uid;
        HttpURLConnection http = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path
                + ("GET".equals(method) ? "?" + query : "")).openConnection();
        http.setConnectTimeout(3000);
        http.setReadTimeout(5000);
        http.setRequestMethod(method);
        if (!"GET".equals(method)) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(query.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (body.get("code").getAsInt() != 0) throw new IOException("error " + body.get("code"));
            return body.get("data");
        } finally {
            http.disconnect();
        }
    }

    public int leaveChannel() {
        final String channel;
        final int me;
        synchronized (this) {
            if (channelId == null) return 0;
            channel = channelId;
            me = uid;
            channelId = null;
            session++;
        }
        Thread leave = new Thread(() -> {
            try {
                server("POST", "rtc/v1/leave", channel, me);
            } catch (IOException | RuntimeException ignored) {
                // no server: no one else was in the channel
            }
        }, "rtc-leave");
        leave.setDaemon(true);
        leave.start();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        // The user count is always 1 here, not the number of users the SDK counts in the channel.
        stats.users = 1;
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    public synchronized int getConnectionState() {
        return channelId != null ? Constants.CONNECTION_STATE_CONNECTED : Constants.CONNECTION_STATE_DISCONNECTED;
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
        // Nothing is played: the effect is reported finished at once, and the loop count, pitch,
        // pan, gain and publish flag are ignored, where the SDK calls back when playback ends.
        post(() -> handler.onAudioEffectFinished(soundId));
        return 0;
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        // The observer is only kept; with no capture or decoding it is never called, unlike in the
        // SDK.
        frameObserver = observer;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        // Only the flag is kept; no audio route changes and no onAudioRouteChanged follows, as it
        // can in the SDK.
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    /**
     * These return 0 and change nothing, where the SDK applies each setting to its media.
     */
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
