// Stand-in for the Agora SDK's YUV helper, which is not rebuilt here: a plain-Java I420 to NV12
// copy.
package io.agora.base.internal.video;

import java.nio.ByteBuffer;

public class YuvHelper {
    public static void I420ToNV12(ByteBuffer srcY, int strideY, ByteBuffer srcV, int strideV,
                                  ByteBuffer srcU, int strideU, ByteBuffer dst, int width, int height) {
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) dst.put(pos++, srcY.get(row * strideY + col));
        }
        int chromaW = (width + 1) / 2, chromaH = (height + 1) / 2;
        for (int row = 0; row < chromaH; row++) {
            for (int col = 0; col < chromaW; col++) {
                dst.put(pos++, srcU.get(row * strideU + col));
                dst.put(pos++, srcV.get(row * strideV + col));
            }
        }
    }
}
