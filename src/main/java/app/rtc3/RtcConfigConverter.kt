/*
 * Copies an RtcServerBean onto a VideoEncoderConfig field by field. bitrate becomes
 * resolutionBitrate and enable_h265 becomes enableHEVC. Null upload_log, enable_pvc, enable_sr and
 * audio_scenario fall back to 0.
 */
package app.rtc3

import com.core.common.bean.member.RtcServerBean
import com.core.rtc.config.VideoEncoderConfig

fun RtcServerBean.toVideoEncoderConfig(): VideoEncoderConfig {
    return VideoEncoderConfig(
        resolutionBitrate = bitrate,
        frameRate = frame_rate,
        width = width,
        height = height,
        netLimit = net_limit,
        reduce_audio = reduce_audio,
        autoResolution = auto_resolution,
        isPromoteFirstFrame = promote_first_frame,
        enableHEVC = enable_h265 ?: 0,
        uploadLog = upload_log ?: 0,
        enablePVC = enable_pvc ?: 0,
        enableSuperResolution = enable_sr ?: 0,
        agoraConfig = agora_config,
        scenario = audio_scenario ?: 0
    )
}
