/*
 * Hides the barrage view's moreMessage view when an animation ends; start, cancel and repeat do
 * nothing.
 */
package com.zaldanor.evbero.view

import android.animation.Animator
import android.view.View

class HideTextAnimatorListener(val barrageView: LiveRoomBarrageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        barrageView.binding?.moreMessage?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {
    }


}
