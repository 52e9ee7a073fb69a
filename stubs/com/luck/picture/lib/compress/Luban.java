// Stand-in for PictureSelector's Luban compressor (com.luck.picture.lib.compress), which is not
// served here: each item is compressed as the top.zibin.luban stand-in does, and gets its
// compressPath (the file itself when it is below the threshold) and isCompressed when a smaller
// copy was made. Off the main thread; the listener hears on it.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<LocalMedia> medias = new ArrayList<>();
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder loadLocalMedia(List<LocalMedia> list) { if (list != null) medias.addAll(list); return this; }
        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }
        public Builder setCompressListener(OnCompressListener l) { listener = l; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            File dir = new File(context.getCacheDir(), "luban");
            main.post(() -> { if (listener != null) listener.onStart(); });
            new Thread(() -> {
                try {
                    for (LocalMedia m : medias) {
                        File out = top.zibin.luban.Luban.compress(new File(m.getPath()), dir, ignoreKb);
                        m.setCompressPath(out.getPath());
                        m.setCompressed(!out.getPath().equals(m.getPath()));
                    }
                    main.post(() -> { if (listener != null) listener.onSuccess(medias); });
                } catch (Exception e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }, "luban").start();
        }
    }
}
