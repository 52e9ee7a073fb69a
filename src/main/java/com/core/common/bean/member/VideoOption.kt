/*
 * Mutable video encoding settings; @Keep stops code shrinkers from renaming or removing them.
 */
package com.core.common.bean.member

import androidx.annotation.Keep
import base.BaseBean

@Keep
class VideoOption : BaseBean() {
    var bitrate: Int = 0
    var frame_rate: Int = 0
    var width: Int = 0
    var video_type: String = ""
}
