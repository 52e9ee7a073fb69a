/*
 * Holds two optional home-entry video settings, both null when not provided.
 */
package com.quararo.config.bean

import base.BaseBean

data class EnterHomeShowVideo(
    val is_enter_app_show_video: Boolean? = null,
    val show_exposure_dialog_time: Int? = null
) : BaseBean()
