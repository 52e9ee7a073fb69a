/*
 * Carries one frame's pixels and metadata from FrameAnalyzer to consumers; bytes, rotation, texId
 * and isOesTexture stay changeable after construction.
 */
package app.camera

import app.camera.types.CameraFacing
import app.camera.types.ImageFormat

class VideoFrame2(
    val index: Int = 0,
    val timestamp: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    var bytes: ByteArray = byteArrayOf(),
    var rotation: Int = 0,
    val facing: CameraFacing = CameraFacing.FRONT,
    val format: ImageFormat = ImageFormat.NV21,
    var texId: Int = 0,
    var isOesTexture: Boolean = true,
    val isOverlay: Boolean = false
) {

    /**
     * Copies the frame, giving the copy its own byte array.
     */
    fun copy(): VideoFrame2 {
        // The copy owns a separate array, so writes to either frame's bytes do not show in the
        // other; all other fields pass through unchanged.
        val copiedBytes = if (bytes.isNotEmpty()) bytes.copyOf() else ByteArray(0)
        return VideoFrame2(index, timestamp, width, height, copiedBytes, rotation, facing, format, texId, isOesTexture, isOverlay)
    }

    override fun toString(): String {
        return "VideoFrame(index = $index, ts = $timestamp, size = ${width}x${height}, rotation = $rotation, format = $format, texId = $texId, isOesTexture = $isOesTexture, isOverlay = $isOverlay)"
    }
}
