package com.member.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * Video view of a member's intro video in the small window: the cover video of the member video
 * rows (cover until the first frame, no control bar), under the name the window's layout gives.
 */
class MemberVideoCoverVideo : SampleCoverVideo {

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
