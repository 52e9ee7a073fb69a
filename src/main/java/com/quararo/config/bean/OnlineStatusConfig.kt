/*
 * Holds two optional integer intervals; each stays null when no value is supplied.
 */
package com.quararo.config.bean

import base.BaseBean

data class OnlineStatusConfig(
    val anchor_online_interval: Int? = null,
    val video_list_online_interval: Int? = null,
) : BaseBean()
