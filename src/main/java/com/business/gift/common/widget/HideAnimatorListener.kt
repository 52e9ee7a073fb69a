/*
 * Runs when the banner's fade-out ends: it stops the flash effect, hides the layout and the view,
 * drops any queued combo counts from the shared deque, and reports END through the view's
 * callback.
 */
package com.business.gift.common.widget

import android.animation.Animator
import android.view.View

class HideAnimatorListener(
    private val view: GiftFloatSingleView
) :
    Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.mBinding.svgaView?.stopEffect()
        view.mBinding.rootLayout?.visibility = View.GONE
        view.visibility = View.GONE
        view.giftCountDeque?.clear()
        view.callback?.invoke(GiftFloatSingleView.END)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
