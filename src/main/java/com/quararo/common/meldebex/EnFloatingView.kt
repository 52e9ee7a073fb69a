/*
 * Inflates a layout into this floating view and lets callers change the drawable shown in its icon
 * image.
 */
package com.quararo.common.meldebex

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.quararo.common.R

/**
 * 主要是加载了一张图片的悬浮球
 *
 */
class EnFloatingView @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutId: Int = R.layout.live_en_floating_view
) : FloatingMagnetView(context) {

    private val mIcon: ImageView

    init {
        FrameLayout.inflate(context, layoutId, this)
        // The !! makes construction fail if the inflated layout has no view with id icon.
        mIcon = findViewById<ImageView>(R.id.icon)!!
    }

    fun setIconImage(@DrawableRes resId: Int) {
        mIcon.setImageResource(resId)
    }

}
