package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/** Stand-in for GSYVideoPlayer's standard player view (see GSYBaseVideoPlayer); no control bar of its own. */
open class StandardGSYVideoPlayer : GSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
}
