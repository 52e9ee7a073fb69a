/*
 * Describes a video by its remote, local, preview and m3u8 addresses, with a status that defaults
 * to -10 and an optional play context.
 */
package com.core.common.bean.member

import base.BaseBean
import v4.StringUtils

data class Video(
    val id: Int = -1,
    var  url: String = "",
    val path: String = "",
    var  localPath: String = "",
    var  preview: String = "",
    var m3u8_url: String = "",
    var status: Int = -10,
    var playType: PlatType? = null,
    var is_download: Boolean? = null,
) : BaseBean() {

    enum class PlatType(val platType: String) {
        MINE("mine"), MESSAGE("message")
    }

    /**
     * The answer depends only on path, so url and localPath play no part.
     */
    fun isAlbumsVideo(): Boolean {
        return StringUtils.isAlbumsPath(path)
    }
}
