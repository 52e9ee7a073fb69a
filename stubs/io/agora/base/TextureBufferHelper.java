// Stand-in for the Agora SDK's texture helper, which is not rebuilt here: there is no GL thread,
// so tasks run on the calling thread and no texture can be wrapped.
package io.agora.base;

import android.graphics.Matrix;
import java.util.concurrent.Callable;

public class TextureBufferHelper {
    private TextureBufferHelper() {}

    public static TextureBufferHelper create(String threadName, Object eglContext) {
        return new TextureBufferHelper();
    }

    public <V> V invoke(Callable<V> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** No thread or EGL context is held here, so there is nothing to release. */
    public void dispose() {
    }

    public VideoFrame.TextureBuffer wrapTextureBuffer(int width, int height, VideoFrame.TextureBuffer.Type type,
                                                      int textureId, Matrix transformMatrix) {
        return null;
    }
}
