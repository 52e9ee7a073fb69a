/*
 * Mutable holder of real-time session settings: option lists, token, channel id, frame size, rate,
 * bitrate, push and pull URLs and integer switches, each with a default.
 */
package com.core.common.bean.member

import androidx.annotation.Keep
import base.BaseBean

@Keep
class RtcServerBean : BaseBean() {
    /**
     * 服务器返回的视频参数
     */
    var video_options: ArrayList<VideoOption>? = null

    var agora_config: ArrayList<String>? = null

    var access_token: String? = null

    var width = 0
    var height = 0
    var promote_first_frame = 0
    var channel_id: String? = null
    var reduce_audio = 0
    var auto_resolution = 0
    var net_limit = 0

    var net_quality_norm: Float? = null
    var device_score_norm: Int? = null

    /**
     * Defaults to 1, while the other integer switches default to 0.
     */
    var rtc_type = 1
    var upload_log: Int? = 0

    var audio_scenario: Int? = 0
    var enable_h265:Int? =0
    var enable_pvc:Int? =0

    var enable_sr:Int? =0
    var which: String? =null

    var frame_rate = 0
    var bitrate = 0

    var push_url: String? = null
    var pull_url: String? = null

    var hd_switch: Int? = 0
}
