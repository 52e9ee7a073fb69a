package app.rtc

/**
 * The local video stream's encoder figures, copied out of the engine's stats.
 */
data class LocalVideoStatsBean(
    val encodedFrameWidth: Int,
    val encodedFrameHeight: Int,
    val sentBitrate: Int,
    val encodedBitrate: Int,
    val sentFrameRate: Int,
    val encoderOutputFrameRate: Int,
    val captureFrameRate: Int,
    val codecType: Int,
)
