// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
// The long-image view: shows the whole image at the view's width (centre-crop scale type) or
// fitted inside it, scrolled to the top; the tile-by-tile decoding of the library is not rebuilt.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;

public class SubsamplingScaleImageView extends AppCompatImageView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ZOOM_FOCUS_CENTER_IMMEDIATE = 3;

    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDuration = 500;
    private int doubleTapZoomStyle = ZOOM_FOCUS_FIXED;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
        setScaleType(type == SCALE_TYPE_CENTER_CROP ? ImageView.ScaleType.FIT_START : ImageView.ScaleType.FIT_CENTER);
    }

    public int getMinimumScaleType() { return minimumScaleType; }
    public void setDoubleTapZoomDuration(int ms) { doubleTapZoomDuration = ms; }
    public void setDoubleTapZoomDpi(int style) { doubleTapZoomStyle = style; }
    public void setDoubleTapZoomStyle(int style) { doubleTapZoomStyle = style; }

    public void setImage(ImageSource source) {
        setImage(source, null);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        if (source.getBitmap() != null) setImageBitmap(source.getBitmap());
        else setImageURI(source.getUri());
        scrollTo(0, 0);
    }
}
