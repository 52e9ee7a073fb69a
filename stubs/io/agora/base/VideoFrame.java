// Stand-in for the Agora SDK's video frame types, which are not rebuilt here (no frames are
// captured).
package io.agora.base;

import android.graphics.Matrix;
import java.nio.ByteBuffer;

/**
 * Unlike the Agora SDK's reference-counted frame, this stub has no retain or release, and
 * replaceBuffer overwrites the buffer without releasing the old one.
 */
public class VideoFrame {
    public enum SourceType { kFrontCamera, kBackCamera, kUnspecified }

    public interface Buffer {
        int getWidth();
        int getHeight();
        I420Buffer toI420();
        void release();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();
        ByteBuffer getDataU();
        ByteBuffer getDataV();
        int getStrideY();
        int getStrideU();
        int getStrideV();
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }
        Type getType();
        int getTextureId();
        Matrix getTransformMatrix();
        Object getEglBaseContext();
    }

    private Buffer buffer;
    private int rotation;
    private long timestampNs;
    private final SourceType sourceType;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs, SourceType sourceType) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
        this.sourceType = sourceType;
    }

    public Buffer getBuffer() { return buffer; }
    public int getRotation() { return rotation; }
    public long getTimestampNs() { return timestampNs; }
    public SourceType getSourceType() { return sourceType; }

    public void replaceBuffer(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
