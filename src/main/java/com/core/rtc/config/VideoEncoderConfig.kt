package com.core.rtc.config

/**
 * The video encoder setting of a call or a room, as the server's rtc_server gives it
 * (app.rtc3.toVideoEncoderConfig); resolutionBitrate in Kbps.
 */
data class VideoEncoderConfig(
    var resolutionBitrate: Int = 0,
    var frameRate: Int = 15,
    var width: Int = 360,
    var height: Int = 640,
    var netLimit: Int = 0,
    var reduce_audio: Int = 0,
    var autoResolution: Int = 0,
    var isPromoteFirstFrame: Int = 0,
    var enableHEVC: Int = 0,
    var uploadLog: Int = 0,
    var enablePVC: Int = 0,
    var enableSuperResolution: Int = 0,
    var agoraConfig: ArrayList<String>? = null,
    var scenario: Int = 0,
    var prefer_software: Boolean = false,
)
