package com.member.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * The member video rows' player: a SampleVideo whose cover (thumbImageView) shows until the video
 * plays. It has no control bar, so hideBar has nothing to hide.
 */
open class SampleCoverVideo : SampleVideo {

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun hideBar() {}
}
