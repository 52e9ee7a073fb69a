// Stand-in for PictureSelector's entry (com.luck.picture.lib, version 2), which is not served here.
// There is no gallery screen of its own: forResult() asks the system for images or videos
// (ACTION_GET_CONTENT, several when the mode is MULTIPLE), and obtainMultipleResult() turns the
// answer into LocalMedia items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        // The intent's own type, which is often null here, becomes each item's mimeType. Width,
        // height and size stay 0.
        String type = data.getType();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(list, clip.getItemAt(i).getUri(), type);
        } else if (data.getData() != null) {
            add(list, data.getData(), type);
        }
        return list;
    }

    private static void add(List<LocalMedia> list, Uri uri, String type) {
        if (uri == null) return;
        // URIs that are not file URIs keep their URI string as the path rather than a file path.
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        list.add(new LocalMedia(path, 0, 0, type));
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /** The picking options: only the media type, the mode and the count shape the request. */
    public static final class PictureSelectionModel {
        private final PictureSelector selector;
        private final int mimeType;
        private int maxSelectNum = 9;
        private int selectionMode = PictureConfig.MULTIPLE;

        PictureSelectionModel(PictureSelector selector, int mimeType) {
            this.selector = selector;
            this.mimeType = mimeType;
        }

        public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
        public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
        /**
         * These options are accepted and ignored in this stub. In the library they shape its
         * gallery, camera, preview, crop and compression.
         */
        public PictureSelectionModel imageSpanCount(int n) { return this; }
        public PictureSelectionModel previewImage(boolean b) { return this; }
        public PictureSelectionModel previewVideo(boolean b) { return this; }
        public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
        public PictureSelectionModel isCamera(boolean b) { return this; }
        public PictureSelectionModel setCameraIcRes(int res) { return this; }
        public PictureSelectionModel setCameraBgColor(int color) { return this; }
        public PictureSelectionModel imageFormat(String suffix) { return this; }
        public PictureSelectionModel isZoomAnim(boolean b) { return this; }
        public PictureSelectionModel sizeMultiplier(float f) { return this; }
        public PictureSelectionModel setOutputCameraPath(String path) { return this; }
        public PictureSelectionModel enableCrop(boolean b) { return this; }
        public PictureSelectionModel compress(boolean b) { return this; }
        public PictureSelectionModel synOrAsy(boolean b) { return this; }
        public PictureSelectionModel isGif(boolean b) { return this; }
        public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
        public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
        public PictureSelectionModel showCropFrame(boolean b) { return this; }
        public PictureSelectionModel showCropGrid(boolean b) { return this; }
        public PictureSelectionModel openClickSound(boolean b) { return this; }
        public PictureSelectionModel previewEggs(boolean b) { return this; }
        public PictureSelectionModel cropCompressQuality(int q) { return this; }
        public PictureSelectionModel minimumCompressSize(int kb) { return this; }
        public PictureSelectionModel rotateEnabled(boolean b) { return this; }
        public PictureSelectionModel scaleEnabled(boolean b) { return this; }
        public PictureSelectionModel videoMaxSecond(int s) { return this; }
        public PictureSelectionModel recordVideoSecond(int s) { return this; }
        public PictureSelectionModel isDragFrame(boolean b) { return this; }
        public PictureSelectionModel sendResId(int res) { return this; }
        public PictureSelectionModel itemSelectedResId(int res) { return this; }

        public void forResult(int requestCode) {
            // maxSelectNum never caps the count here. It only decides whether more than one item
            // may be picked. For example, MULTIPLE with 9 lets the system picker return any
            // number.
            String type = mimeType == PictureMimeType.ofVideo() ? "video/*" : mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
            selector.start(intent, requestCode);
        }
    }
}
