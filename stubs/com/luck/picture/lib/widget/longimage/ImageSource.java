// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    private final Bitmap bitmap;
    private final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource cachedBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new NullPointerException("Bitmap must not be null");
        return new ImageSource(bitmap, null);
    }

    /**
     * Same as cachedBitmap here, while the library marks this bitmap as not cached so that the
     * view may recycle it.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        return cachedBitmap(bitmap);
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) throw new NullPointerException("Uri must not be null");
        return new ImageSource(null, uri);
    }

    public Bitmap getBitmap() { return bitmap; }
    public Uri getUri() { return uri; }
}
