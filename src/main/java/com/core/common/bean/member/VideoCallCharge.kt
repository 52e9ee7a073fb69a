/*
 * Holds a video call earning value as a nullable, mutable string.
 */
package com.core.common.bean.member

import base.BaseBean

data class VideoCallCharge(
    var video_earn: String? = null
) : BaseBean()
