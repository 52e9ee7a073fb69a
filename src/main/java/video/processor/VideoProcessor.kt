/*
 * Contract for a video-frame processor. It is set up with initialize, fed raw frames through
 * processFrame, tuned with setParameter and released with destroy.
 */
package video.processor

import app.beauty.config.ProcessorConfig

interface VideoProcessor {
    fun initialize()
    fun flush()
    fun processFrame(
        data: ByteArray, width: Int, height: Int, stride: Int,
        format: Int, timestamp: Long, flip: Boolean
    ): ProcessorOutput

    fun setParameter(id: Int, value: String): Int
    fun destroy()
    fun getConfig(): ProcessorConfig
}
