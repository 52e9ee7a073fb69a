package com.shuyu.gsyvideoplayer.render

import android.content.Context
import android.view.TextureView

/**
 * Stand-in for GSYVideoPlayer's render view: the TextureView a player view shows its video on. The
 * members the app's player views call on it (rotation, requestLayout, width, height, setTransform,
 * invalidate) are the TextureView's own, under the names the library's render view gives them.
 */
class GSYRenderView(context: Context) : TextureView(context)
