package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The full-screen video of the call and heart-match pages: a GSY player shown without controls.
 */
class LiveVideoCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** The player draws no control bar, so there is nothing to hide. */
    fun hideBar() {}
}
