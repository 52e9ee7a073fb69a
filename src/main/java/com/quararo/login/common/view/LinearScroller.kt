/*
 * Smooth scroller whose speed is fixed in milliseconds per pixel. The default is 27 ms per screen
 * width, for example 0.025 ms/px on a 1080 px wide screen.
 */
package com.quararo.login.common.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import screen.ScreenUtils

class LinearScroller(context: Context, private var speedPerPixel: Float = 27f / ScreenUtils.getScreenWidth()) :
    LinearSmoothScroller(context) {

    fun stopScroll() {
        stop()
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = speedPerPixel

}
