/*
 * Mutable RTC settings whose defaults turn on only the pre-processor and use a default video
 * encoder config.
 */
package app.rtc2

import com.core.rtc.config.VideoEncoderConfig

data class RtcConfig(
    var videoEncoderConfig: VideoEncoderConfig = VideoEncoderConfig(),
    var enableCustomVideoCapture: Boolean = (false),
    var enablePreProcessor: Boolean = (true),
    var enableQuickVideo: Boolean = (false),
)
