// Stand-in for the PhotoView zoomable image (com.bm.library), which is not served here: an image
// view that, once enabled, zooms in two steps on each double tap and back out.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private boolean enabled;
    private float scale = 1f;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = scale >= 3f ? 1f : scale + 1f;
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void enable() { enabled = true; }
    public void disenable() { enabled = false; scale = 1f; setScaleX(1f); setScaleY(1f); }
    public float getScale() { return scale; }
    /** The stand-in has no rotate gesture, so rotation stays off either way. */
    public void setIsEnableRotate(boolean enableRotate) { }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        return true;
    }
}
