// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/**
 * Unlike the library's class, this one is not Serializable.
 */
public class ImageViewState {
    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public float getScale() { return scale; }
    public PointF getCenter() { return new PointF(centerX, centerY); }
    public int getOrientation() { return orientation; }
}
