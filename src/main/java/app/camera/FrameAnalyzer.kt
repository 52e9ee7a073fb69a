/*
 * Turns each CameraX analysis image into an NV21 VideoFrame2 and passes it to every registered
 * FrameConsumer. When overlayBytes is non-null, analyze ignores the camera data and sends those
 * bytes with overlayWidth, overlayHeight and rotation 0. Otherwise YUV_420_888 images are repacked
 * by copyCroppedPlanes and NV21 images by packPlanes, both into new arrays. Consumers run
 * synchronously on the analyzer thread before the ImageProxy is closed.
 */
package app.camera

import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.camera.types.CameraFacing
import app.camera.types.ImageFormat
import logging.LoggerProvider as LoggerFactory
import java.util.concurrent.CopyOnWriteArrayList

class FrameAnalyzer(var facing: Int) : ImageAnalysis.Analyzer {

    private val tag = FrameAnalyzer::class.java.simpleName

    /**
     * Copy-on-write list: forEach walks a snapshot, so addConsumer or clearConsumers on another
     * thread during analyze does not throw.
     */
    private val consumers = CopyOnWriteArrayList<FrameConsumer>()
    var overlayWidth = 0
    var overlayHeight = 0
    /**
     * Source of VideoFrame2.index, starting at 0 and incremented once per frame in both paths.
     */
    private var frameIndex = 0
    private var overlayBytes: ByteArray? = null

    override fun getDefaultTargetResolution(): Size? = super.getDefaultTargetResolution()

    override fun analyze(image: ImageProxy) {
        val width: Int
        val height: Int
        val format: ImageFormat
        val rotation: Int
        val overlay = overlayBytes
        val bytes = if (overlay != null) {
            format = ImageFormat.NV21
            width = overlayWidth
            height = overlayHeight
            rotation = 0
            LoggerFactory.get().debug(tag, "analyze : OVERLAY : width = $overlayWidth, height = $overlayHeight")
            overlay
        } else {
            format = ImageFormat.NV21
            width = image.width
            height = image.height
            rotation = image.imageInfo.rotationDegrees
            LoggerFactory.get().debug(tag, "analyze :: CAMERA : width = $width, height = $height，rotation = $rotation, facing = $facing, raw format = 0x${image.format.toString(16)}")

            when(image.format) {
                android.graphics.ImageFormat.YUV_420_888  -> {
                    // Sized from the image width and height: a full Y plane plus half as many
                    // chroma bytes, e.g. 640x480 gives 307200 + 153600 = 460800.
                    val nv21 = ByteArray(width * height * 3 / 2)
                    copyCroppedPlanes(image, nv21)
                    nv21
                }
                android.graphics.ImageFormat.NV21 -> {
                    packPlanes(image)
                }
                else -> {
                    throw  RuntimeException("UnSupport Image Format 0x${image.format.toString(16)}")
                }
            }
        }
        val frame = VideoFrame2(
            index = frameIndex++,
            timestamp = System.currentTimeMillis(),
            width = width, height = height,
            bytes = bytes,
            rotation = rotation,
            // lens facing 0 is the front camera
            facing = if (facing == 0) CameraFacing.FRONT else CameraFacing.BACK,
            format = format,
            isOverlay = overlayBytes != null
        )
        consumers.forEach {
            it.onFrame(frame)
        }
        // Runs only after every consumer has returned; CameraX delivers no further images until
        // this one is closed.
        image.close()
    }

    /**
     * Concatenates planes 0, 1 and 2 as they are, keeping any row padding, with no cropping or
     * interleaving.
     */
    private fun packPlanes(image: ImageProxy) : ByteArray {
        val y = image.planes[0].let {
            val buffer = ByteArray(it.buffer.remaining())
            it.buffer.get(buffer)
            buffer
        }

        val u = image.planes[1].let {
            val buffer = ByteArray(it.buffer.remaining())
            it.buffer.get(buffer)
            buffer
        }

        val v = image.planes[2].let {
            val buffer = ByteArray(it.buffer.remaining())
            it.buffer.get(buffer)
            buffer
        }

        return y + u + v
    }

    /**
     * 从YUV_420_888提取数据并处理可能的rowStride和pixelStride差异
     */
    private fun copyCroppedPlanes(image: ImageProxy, outputBuffer: ByteArray) {

        // Writes NV21: cropped Y rows first, then V and U interleaved, since plane 1 (U) starts
        // one byte after the Y block and plane 2 (V) at its end, both with stride 2; a 4x2 crop
        // puts Y at 0..7, V at 8 and 10, U at 9 and 11.
        val cropRect = image.cropRect
        val cropWidth = cropRect.width()
        val cropHeight = cropRect.height()

        val planes = image.planes

        val rowData = ByteArray(planes[0].rowStride)

        var outputPosition = 0;
        var outputStride = 0;
        var shift = 0

        for (i in planes.indices) {
            when (i) {
                0 -> {
                    outputPosition = 0
                    outputStride = 1
                }
                1 -> {
                    outputPosition = cropWidth * cropHeight + 1
                    outputStride = 2
                }
                2 -> {
                    outputPosition = cropWidth * cropHeight
                    outputStride = 2
                }
            }

            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val pixelStride = planes[i].pixelStride

            // Chroma planes are subsampled 2x each way, so shift 1 halves crop size and origin: a
            // 640x480 crop gives 320x240 samples.
            shift = if (i == 0) 0 else 1
            val w = cropWidth shr shift
            val h = cropHeight shr shift

            // 定位到裁剪区域相对于当前平面的起始位置
            val pos = ((cropRect.top shr shift) * rowStride) + ((cropRect.left shr shift) * pixelStride)
            // E.g. a chroma plane with crop top 10, left 4, rowStride 640, pixelStride 2 starts at
            // 5 * 640 + 2 * 2 = 3204.
            buffer.position(pos)

            var row = 0
            while (row < h) {
                val length: Int
                if (pixelStride == 1 && outputStride == 1) {
                    length = w
                    buffer.get(outputBuffer, outputPosition, length)
                    outputPosition += length
                } else {
                    // Reads only up to the last sample used: w = 2 with pixelStride 2 reads 3
                    // bytes and keeps indices 0 and 2.
                    length = (w - 1) * pixelStride + 1
                    buffer.get(rowData, 0, length)
                    for (col in 0 until w) {
                        outputBuffer[outputPosition] = rowData[col * pixelStride]
                        outputPosition += outputStride
                    }
                }

                // Skips row padding to the next row start, except after the last row, where the
                // buffer may end before a full rowStride.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }

                row++
            }

        }
    }

    fun addConsumer(consumer: FrameConsumer) {
        consumers.add(consumer)
    }

    fun clearConsumers() {
        consumers.clear()
    }

    /**
     * Afterwards analyze reads the camera image again and delivers to no one until addConsumer is
     * called.
     */
    fun release() {
        clearConsumers()
        overlayBytes = null
    }
}
