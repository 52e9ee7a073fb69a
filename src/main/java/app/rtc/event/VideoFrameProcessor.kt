/*
 * Runs front-camera capture frames through a face processor obtained from ServiceLocator and swaps
 * in the texture it returns. Each frame's texture buffer is converted to I420, then to NV12 bytes
 * kept in reused buffers. processFrame then runs with those bytes and the source texture on a
 * TextureBufferHelper thread, created from the first frame's EGL context. initFaceProcessor must
 * succeed before frames are processed, and release pauses processing and tears down the processor
 * and helper on that thread. The paused flag, face processor, helper and NV12 buffers are shared
 * between the capture callback and these lifecycle calls.
 */
package app.rtc.event

import com.ralnevan.core.ApmService
import io.agora.base.TextureBufferHelper
import io.agora.base.VideoFrame
import io.agora.base.internal.video.YuvHelper
import io.agora.rtc2.video.IVideoFrameObserver
import video.processor.VideoProcessor
import service.ServiceLocator
import video.face.FaceProcessorFactory
import java.nio.ByteBuffer

internal class VideoFrameProcessor : IVideoFrameObserver {

    /**
     *  Set while the processor is being released; captured frames then pass through unchanged.
     */
    private var paused: Boolean = false

    /**
     * Null until initFaceProcessor succeeds, and again after a failed initialize or a release that
     * reached releaseProcessor; frames pass through unchanged while it is null.
     */
    private var faceProcessor: VideoProcessor? = null

    /**
     * Created lazily by the first front-camera texture frame and kept until release; all face
     * processor work on frames and its destroy run on its thread.
     */
    private var textureHelper: TextureBufferHelper? = null

    /**
     * Direct buffer that the I420-to-NV12 conversion writes into, sized width times height times
     * 1.5, rounded.
     */
    private var nv12Buffer: ByteBuffer? = null

    /**
     * Heap copy of nv12Buffer handed to processFrame; it is always reallocated together with
     * nv12Buffer, so both share one size.
     */
    private var nv12Bytes: ByteArray? = null

    /**
     * Retries initialization when no face processor exists and records a face_processor_null event
     * whether or not the retry worked; an existing processor is left alone even while paused.
     */
    fun checkFaceProcessor() {
        RtcLog.getLog().i("MyVideoFrameObserver", "checkFaceProcessor :: $faceProcessor")
        if (faceProcessor == null) {
            initFaceProcessor()
            ApmService.getEventService().track("face_processor_null") {
                // do nothing
            }
        }
    }

    /**
     * Clears paused so frames are processed again. Exceptions from the lookup or initialize are
     * logged; if initialize throws, faceProcessor is reset to null.
     */
    fun initFaceProcessor() {
        try {
            paused = false
            faceProcessor = ServiceLocator.get(FaceProcessorFactory::class.java)
            faceProcessor?.initialize()
        } catch (e: Exception) {
            RtcLog.getLog().i("MyVideoFrameObserver", "initFaceProcessor failed :: $e")
            faceProcessor = null
        }
    }

    /**
     * Sets paused first so captures stop using the processor, then destroys it on the texture
     * helper's thread, then disposes the helper. If no frame ever created the helper, destroy is
     * not run.
     */
    fun release() {
        paused = true
        textureHelper?.invoke(this::releaseProcessor)
        textureHelper?.dispose()
        textureHelper = null
    }

    /**
     * Reached only through the helper's invoke in release, so destroy runs on the same thread that
     * processed frames.
     */
    private fun releaseProcessor() {
        faceProcessor?.destroy()
        faceProcessor = null
    }

    /**
     * Returns null when there is no face processor or no NV12 copy yet; otherwise processFrame
     * gets the NV12 bytes with the source texture id, rotation and timestamp, and its texId is
     * returned.
     */
    private fun convertTexture(buffer: VideoFrame.TextureBuffer, frame: VideoFrame): Int? {
        val processor = faceProcessor ?: return null
        val bytes = nv12Bytes ?: return null
        val output = processor.processFrame(
            bytes, buffer.width, buffer.height, frame.rotation, buffer.textureId,
            frame.timestampNs, true
        )
        return output.texId
    }

    override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        // Every exit of this method returns true, whether the frame was replaced or left
        // untouched.
        if (paused) return true
        if (faceProcessor == null) return true
        if (videoFrame == null || videoFrame.buffer == null) return true

        // Only front-camera frames with texture buffers are processed; other sources and buffer
        // types pass through.
        if (videoFrame.sourceType == VideoFrame.SourceType.kFrontCamera) {
            val buffer = videoFrame.buffer
            if (buffer !is VideoFrame.TextureBuffer) return true
            // The helper binds to the EGL context of the first frame seen and is reused until
            // release, even if later frames carry another context.
            if (textureHelper == null) {
                textureHelper = TextureBufferHelper.create(
                    "RtcRender",
                    buffer.eglBaseContext
                )
            }

            val textureHelper = textureHelper ?: return true
            val sizeY = buffer.width * buffer.height
            // NV12 needs a full Y plane plus half as many bytes for chroma, so 720x1280 gives
            // 921600 + 460800 = 1382400; the +0.5 rounds odd products, so 3x3 gives 14.
            val totalSize = (sizeY * 3.0f / 2.0f + 0.5f).toInt()

            // Buffers are created on the first frame, reused while the size holds, and replaced
            // together when a frame of another size arrives.
            val hasYUVBuffer = nv12Buffer != null
            if (hasYUVBuffer) {
                if (nv12Buffer?.capacity() != totalSize) {
                    nv12Buffer?.clear()
                    nv12Buffer = ByteBuffer.allocateDirect(totalSize)
                    nv12Bytes = ByteArray(totalSize)
                }
            }

            if (!hasYUVBuffer) {
                nv12Buffer = ByteBuffer.allocateDirect(totalSize)
                nv12Bytes = ByteArray(totalSize)
            }

            // toI420 yields a separate I420 buffer, released below once its planes are converted.
            val i420Buffer = buffer.toI420()
            YuvHelper.I420ToNV12(
                i420Buffer.dataY, i420Buffer.strideY,
                i420Buffer.dataV, i420Buffer.strideV,
                i420Buffer.dataU, i420Buffer.strideU,
                nv12Buffer, buffer.width, buffer.height
            )
            // get advances the position by the whole buffer, so it is rewound first; otherwise the
            // next frame's copy would find nothing remaining and throw.
            nv12Buffer?.position(0)
            nv12Buffer?.get(nv12Bytes)
            i420Buffer.release()

            // invoke runs convertTexture on the helper thread and hands its result back here.
            val textureId = textureHelper.invoke { convertTexture(buffer, videoFrame) }
            // Only a positive texture id replaces the frame's buffer; null or 0 leaves the camera
            // frame unchanged.
            if (textureId != null && textureId > 0) {
                // The new RGB texture keeps the source size and transform matrix, and
                // replaceBuffer keeps the original rotation and timestamp; if wrapping yields null
                // the frame is left as it is.
                val b = textureHelper.wrapTextureBuffer(
                    buffer.width, buffer.height,
                    VideoFrame.TextureBuffer.Type.RGB, textureId, buffer.transformMatrix
                ) ?: return true
                videoFrame.replaceBuffer(b, videoFrame.rotation, videoFrame.timestampNs)
            }
        }
        return true
    }

    override fun getMirrorApplied(): Boolean {
        return false
    }

    override fun getVideoFrameProcessMode(): Int {
        return 1
    }

    override fun getVideoFormatPreference(): Int {
        return 0
    }

    override fun getRotationApplied(): Boolean {
        return false
    }

    override fun getObservedFramePosition(): Int {
        return 1
    }

    /**
     * Only captured frames are handled; the render, media player and pre-encode callbacks return
     * false without touching frames.
     */
    override fun onRenderVideoFrame(channelId: String?, uid: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int): Boolean {
        return false
    }

    override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }
}
