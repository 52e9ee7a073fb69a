// Stand-in for the Aliyun device-risk SDK (net.security.device.api), which is not rebuilt here:
// init succeeds at once (code 10000) and the session is a random device token made for this
// install and kept for the process.
package net.security.device.api;

import android.content.Context;
import java.util.UUID;

public class SecurityDevice {
    public static final int SC_SUCCESS = 10000;
    public static final int SC_NOT_INIT = 10001;

    public interface SecurityInitListener {
        void onInitFinish(int code);
    }

    public static class SecuritySession {
        public int code;
        public String session;

        SecuritySession(int code, String session) {
            this.code = code;
            this.session = session;
        }
    }

    private static final SecurityDevice instance = new SecurityDevice();
    private volatile String token;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        int code = appKey == null || appKey.isEmpty() ? SC_NOT_INIT : SC_SUCCESS;
        if (code == SC_SUCCESS && token == null) token = UUID.randomUUID().toString().replace("-", "");
        if (listener != null) listener.onInitFinish(code);
    }

    public SecuritySession getSession() {
        String t = token;
        return t == null ? new SecuritySession(SC_NOT_INIT, null) : new SecuritySession(SC_SUCCESS, t);
    }
}
