package com.shuyu.gsyvideoplayer.utils

/**
 * Stand-in for GSYVideoPlayer's GSYVideoType: the show type (scaling) every player view uses.
 * 0 default, 1 16:9, 2 4:3, 4 full (crop), -4 full (stretch).
 */
object GSYVideoType {

    private var showType = 0

    @JvmStatic
    fun setShowType(type: Int) {
        showType = type
    }

    @JvmStatic
    fun getShowType(): Int = showType
}
