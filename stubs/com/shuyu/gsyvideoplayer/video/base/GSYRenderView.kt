package com.shuyu.gsyvideoplayer.video.base

import android.content.Context
import android.graphics.Matrix
import android.view.TextureView

/**
 * Stand-in for GSYVideoPlayer's render view: the TextureView a player view shows its video on,
 * under the short call forms the app's player views use.
 */
class GSYRenderView(context: Context) : TextureView(context) {

    /** Rotation in degrees. */
    fun r(rotate: Int) {
        rotation = rotate.toFloat()
    }

    fun k() = requestLayout()

    fun g(): Int = width

    fun c(): Int = height

    fun s(matrix: Matrix) = setTransform(matrix)

    fun i() = invalidate()
}
