package com.shuyu.gsyvideoplayer.video.base

import android.content.Context
import android.util.AttributeSet

/** Stand-in for GSYVideoPlayer's player view level that the app's views name (see GSYBaseVideoPlayer). */
abstract class GSYVideoPlayer : GSYBaseVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
}
