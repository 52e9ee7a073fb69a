/*
 * Floats hearts up from the layout's bottom centre. addHeart builds one ImageView per count, each
 * with its own AnimatorSet that raises, drifts and fades it over 3000 ms. When that set ends it
 * removes its view, so the layout holds only hearts still in flight. Heart size and travel are
 * worked out from the drawable and the layout's size at the moment of the call.
 */
package com.business.gift.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import kotlin.random.Random

/** Hearts (or stars) that rise from the bottom centre, drift sideways and fade out. */
class GiftPeriscopeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Adds count hearts of the drawable, drawn scale times its own size. */
    fun addHeart(drawable: Drawable, scale: Float, count: Int) {
        repeat(count) {
            val heart = ImageView(context)
            heart.setImageDrawable(drawable)
            // Each side is the intrinsic size, floored at 1 for drawables that report none, times
            // scale: a 40-pixel drawable at scale 1.5 gives 60.
            val w = (drawable.intrinsicWidth.coerceAtLeast(1) * scale).toInt()
            val h = (drawable.intrinsicHeight.coerceAtLeast(1) * scale).toInt()
            addView(heart, LayoutParams(w, h).apply {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(CENTER_HORIZONTAL)
            })
            // The heart rises the layout height, but at least four heart heights, so in a layout
            // not yet measured (height 0) a 60-pixel heart still climbs 240 pixels.
            val rise = ObjectAnimator.ofFloat(heart, "translationY", 0f, -height.toFloat().coerceAtLeast(h * 4f))
            // nextFloat() - 0.5 lies in [-0.5, 0.5), so the heart ends up to half of max(width,
            // 4w) left or right of centre; a 720-wide layout drifts it up to 360 pixels.
            val drift = ObjectAnimator.ofFloat(heart, "translationX", 0f, (Random.nextFloat() - 0.5f) * width.coerceAtLeast(w * 4))
            val fade = ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f)
            AnimatorSet().apply {
                playTogether(rise, drift, fade)
                duration = 3000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // This is the layout's removeView: each heart leaves when its own set
                        // ends.
                        removeView(heart)
                    }
                })
                start()
            }
        }
    }
}
