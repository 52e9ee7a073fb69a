// Stand-in for the Luban image compressor (top.zibin.luban), which is not served here. An image
// no larger than ignoreBy KB is handed back as it is; a larger one is scaled down by a power of
// two until its longer side is at most 1280 px and saved as a JPEG (quality 60) in the cache
// folder (or the target folder). The work runs off the main thread; the listener hears on it.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) { if (path != null) paths.add(path); return this; }
        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }
        public Builder setTargetDir(String dir) { targetDir = dir; return this; }
        public Builder setCompressListener(OnNewCompressListener l) { listener = l; return this; }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath(), "luban");
            new Thread(() -> {
                for (String path : paths) {
                    main.post(() -> { if (listener != null) listener.onStart(); });
                    try {
                        File out = compress(new File(path), dir, ignoreKb);
                        main.post(() -> { if (listener != null) listener.onSuccess(path, out); });
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> { if (listener != null) listener.onError(path, e); });
                    }
                }
            }, "luban").start();
        }
    }

    public static File compress(File source, File dir, int ignoreKb) throws IOException {
        if (!source.isFile()) throw new IOException("no such file: " + source);
        if (source.length() <= ignoreKb * 1024L) return source;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), opts);
        if (bitmap == null) throw new IOException("cannot decode " + source);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
