// Stand-in for uCrop (com.yalantis.ucrop), which is not served here.
// There is no crop screen: start() crops at once (centre, to the aspect ratio, scaled down to the
// maximum size, in the options' format and quality) into the destination, then starts the crop
// intent for a result that carries the destination (getOutput), as the library's screen would
// hand it back.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String ACTION_CROP = "com.yalantis.ucrop.CROP";
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) { aspectX = x; aspectY = y; return this; }
    public UCrop withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }
    public UCrop withOptions(Options options) { this.options = options; return this; }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        // The whole decode, crop and write runs here on the calling thread before the activity
        // starts, whereas uCrop only hands the image to its crop screen at this point.
        activity.startActivityForResult(crop(activity), requestCode);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(crop(context), requestCode);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    private Intent crop(Context context) {
        // The intent is implicit: it is resolved by action within the app's own package, while
        // uCrop's intent names its own crop activity class.
        Intent intent = new Intent(ACTION_CROP).setPackage(context.getPackageName())
                .putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
        try {
            cropInto(context.getContentResolver(), source, destination, aspectX, aspectY, maxWidth, maxHeight,
                    options.format, options.quality);
        } catch (IOException | RuntimeException e) {
            intent.putExtra(EXTRA_ERROR, e);
        }
        return intent;
    }

    /** Centre crop of source to aspectX:aspectY (none when 0), at most maxW x maxH, written to destination. */
    public static void cropInto(ContentResolver resolver, Uri source, Uri destination, float aspectX, float aspectY,
                                int maxW, int maxH, Bitmap.CompressFormat format, int quality) throws IOException {
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("cannot decode " + source);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = h;
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) cw = Math.round(h * aspectX / aspectY); else ch = Math.round(w * aspectY / aspectX);
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        float scale = 1f;
        if (maxW > 0 && out.getWidth() > maxW) scale = Math.min(scale, maxW / (float) out.getWidth());
        if (maxH > 0 && out.getHeight() > maxH) scale = Math.min(scale, maxH / (float) out.getHeight());
        if (scale < 1f) {
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * scale)), Math.max(1, Math.round(out.getHeight() * scale)), true);
        }
        try (OutputStream os = destination.getScheme() == null || "file".equals(destination.getScheme())
                ? new FileOutputStream(new File(destination.getPath())) : resolver.openOutputStream(destination)) {
            out.compress(format, quality, os);
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new java.io.FileInputStream(uri.getPath());
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) { this.format = format; }
        public void setCompressionQuality(int quality) { this.quality = quality; }
        /**
         * This and the setters below are ignored, so none of them changes the output; in uCrop
         * they set decode size limits, the crop screen's look and its gestures.
         */
        public void setMaxBitmapSize(int size) {}
        public void setMaxScaleMultiplier(float multiplier) {}
        public void setShowCropFrame(boolean show) {}
        public void setShowCropGrid(boolean show) {}
        public void setCropGridColumnCount(int count) {}
        public void setCropGridRowCount(int count) {}
        public void setRootViewBackgroundColor(int color) {}
        public void setToolbarColor(int color) {}
        public void setStatusBarColor(int color) {}
        public void setToolbarWidgetColor(int color) {}
        public void setCircleDimmedLayer(boolean circle) {}
        public void setHideBottomControls(boolean hide) {}
        public void setFreeStyleCropEnabled(boolean enabled) {}
    }
}
