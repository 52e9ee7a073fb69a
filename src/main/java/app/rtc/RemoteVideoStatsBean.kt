package app.rtc

/**
 * A remote video stream's figures, copied out of the engine's stats; times in ms, rates in %.
 */
data class RemoteVideoStatsBean(
    val uid: Int,
    val delay: Int,
    val width: Int,
    val height: Int,
    val receivedBitrate: Int,
    val decoderOutputFrameRate: Int,
    val packetLossRate: Int,
    val frozenRate: Int,
    val totalFrozenTime: Int,
    val totalActiveTime: Int,
)
