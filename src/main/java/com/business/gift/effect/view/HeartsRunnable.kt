/*
 * Adds batches of ten drawables to a GiftPeriscopeLayout and reposts itself on the effect view's
 * handler every 1.5 s.
 */
package com.business.gift.effect.view

import com.business.gift.common.widget.GiftPeriscopeLayout

internal class HeartsRunnable(
    val idOne: Int,
    val idTwo: Int,
    val idDefault: Int,
    val view: GiftEffectLowPriceView,
    val layout: GiftPeriscopeLayout,
) : Runnable {

    override fun run() {
        for (i in 0..9) {
            // Over i = 0..9, the default id is used four times (0, 3, 6, 9) and idOne and idTwo
            // three times each.
            val res = when (i % 3) {
                1 -> idOne
                2 -> idTwo
                else -> idDefault
            }
            val drawable = view.getDrawable(res)
            // Ids whose drawable resolves to null are skipped.
            if (drawable != null) {
                layout.addHeart(drawable, 1.52f, 1)
            }
        }
        view.mHandler.postDelayed(this, 1500)
    }

}
