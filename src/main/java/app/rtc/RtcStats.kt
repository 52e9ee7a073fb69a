package app.rtc

/**
 * The loss rates are whole-number percentages, so 50 means half the packets were lost.
 */
data class RtcStats (
    val txVideoKBitRate:Int,//The video bit rate (Kbps)sent by the local user.
    val rxVideoKBitRate:Int,//The video bit rate (Kbps)received by the local user.
    val rxPacketLossRate:Int,//Network packet loss rate of the video and audio streams received by the local user (%).
    val txPacketLossRate:Int,//Network packet loss rate of the video and audio streams sent by the local user (%).
)
