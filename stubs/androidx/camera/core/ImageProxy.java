// Stand-in for CameraX (androidx.camera.core), which this machine's registry does not serve: a
// camera is a device that is not rebuilt here, so nothing produces frames. The types let frame
// analyzers be written and fed by hand.
package androidx.camera.core;

import android.graphics.Rect;
import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    interface PlaneProxy {
        int getRowStride();
        int getPixelStride();
        ByteBuffer getBuffer();
    }

    interface ImageInfo {
        long getTimestamp();
        int getRotationDegrees();
    }

    int getFormat();
    int getWidth();
    int getHeight();
    Rect getCropRect();
    PlaneProxy[] getPlanes();
    ImageInfo getImageInfo();

    @Override
    void close();
}
