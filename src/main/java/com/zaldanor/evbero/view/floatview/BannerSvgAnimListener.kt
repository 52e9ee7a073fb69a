/*
 * When the banner SVGA effect ends, the finish path waits 5 seconds and the error path runs once
 * through a delayed-once helper. Both then drop the head of the banner deque, hide the effect view
 * and post message 10001 after 100 ms, the same poll-then-post order the banner click callbacks
 * use for code 2.
 */
package com.zaldanor.evbero.view.floatview

import android.view.View
import com.core.uikit.view.UiKitSVGAImageView
import threading.ThreadUtils

/**
 * Hides the banner SVGA effect when it finishes (after a delay) or fails,
 * then moves on to the next queued banner.
 */
internal class BannerSvgAnimListener(
    private val parentView: MeldeBexParentView
) : UiKitSVGAImageView.SvgaAnimationCallback {

    override fun onFinished(view: UiKitSVGAImageView) {
        ThreadUtils.runDelayed(5_000L, BannerEffectStopTask(parentView))
    }

    override fun onError() {
        ThreadUtils.runDelayedOnce(block = BannerErrorDismissTask(parentView))
    }

    private class BannerEffectStopTask(
        private val parentView: MeldeBexParentView
    ) : () -> Unit {
        override fun invoke() {
            parentView.floatBannerViewDeque.poll()
            parentView.mBinding?.partySvga?.visibility = View.GONE
            parentView.mBinding?.partySvga?.stopEffect()
            parentView.handlerMsg(10001, 100L)
        }
    }

    private class BannerErrorDismissTask(
        private val parentView: MeldeBexParentView
    ) : () -> Unit {
        /**
         * Unlike the finish task, this one hides the view without calling stopEffect.
         */
        override fun invoke() {
            parentView.floatBannerViewDeque.poll()
            parentView.mBinding?.partySvga?.visibility = View.GONE
            parentView.handlerMsg(10001, 100L)
        }
    }
}
