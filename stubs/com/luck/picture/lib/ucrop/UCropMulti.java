// Stand-in for PictureSelector's multi-image crop (UCropMulti), which is not served here: like
// the uCrop stand-in, each listed image is cropped at once, the first into the destination and
// the others beside it, and the crop intent is started for a result that carries the outputs.
package com.luck.picture.lib.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UCropMulti {
    public static final int REQUEST_MULTI_CROP = 609;
    public static final String EXTRA_OUTPUT_URI_LIST = "com.yalantis.ucrop.OutputUriList";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();

    private UCropMulti(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCropMulti of(Uri source, Uri destination) {
        return new UCropMulti(source, destination);
    }

    public UCropMulti withAspectRatio(float x, float y) { aspectX = x; aspectY = y; return this; }
    public UCropMulti withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }
    public UCropMulti withOptions(Options options) { this.options = options; return this; }

    public void start(Activity activity) {
        List<Uri> inputs = new ArrayList<>();
        if (options.cutList.isEmpty()) inputs.add(source);
        for (String path : options.cutList) inputs.add(path.startsWith("http") || path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        ArrayList<Uri> outputs = new ArrayList<>();
        Intent intent = new Intent(UCrop.ACTION_CROP).setPackage(activity.getPackageName());
        for (int i = 0; i < inputs.size(); i++) {
            Uri out = i == 0 ? destination : Uri.fromFile(new File(destination.getPath() + "_" + i));
            try {
                UCrop.cropInto(activity.getContentResolver(), inputs.get(i), out, aspectX, aspectY, maxWidth, maxHeight,
                        Bitmap.CompressFormat.JPEG, options.quality);
                outputs.add(out);
            } catch (Exception e) {
                intent.putExtra(UCrop.EXTRA_ERROR, e);
            }
        }
        intent.putParcelableArrayListExtra(EXTRA_OUTPUT_URI_LIST, outputs);
        activity.startActivityForResult(intent, REQUEST_MULTI_CROP);
    }

    public static class Options {
        final List<String> cutList = new ArrayList<>();
        int quality = 90;

        public void setCutListData(List<String> list) { cutList.clear(); if (list != null) cutList.addAll(list); }
        public void setCompressionQuality(int quality) { this.quality = quality; }
        /**
         * These style and gesture options are ignored here. The library uses them to set up its
         * crop screen.
         */
        public void setToolbarColor(int color) {}
        public void setStatusBarColor(int color) {}
        public void setToolbarWidgetColor(int color) {}
        public void setCircleDimmedLayer(boolean circle) {}
        public void setShowCropFrame(boolean show) {}
        public void setDragFrameEnabled(boolean enabled) {}
        public void setShowCropGrid(boolean show) {}
        public void setScaleEnabled(boolean enabled) {}
        public void setRotateEnabled(boolean enabled) {}
        public void setHideBottomControls(boolean hide) {}
        public void setFreeStyleCropEnabled(boolean enabled) {}
    }
}
