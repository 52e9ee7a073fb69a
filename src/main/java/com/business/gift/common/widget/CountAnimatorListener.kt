/*
 * When a count pop animation ends, this removes the shown count from the view's shared deque and
 * asks the view to show the next count 100 ms later.
 */
package com.business.gift.common.widget

import android.animation.Animator

class CountAnimatorListener(
    private val view: GiftFloatSingleView
) :
    Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {

    }


    override fun onAnimationEnd(animation: Animator) {
        val deque = view.giftCountDeque
        deque?.poll()
        /**
         * 设置下一次的连击效果
         */
            view.handlerGiftCount(100)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
