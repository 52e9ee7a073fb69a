/*
 * Adapts optional lambdas to Animation.AnimationListener, calling each one on its matching event
 * and doing nothing for events whose lambda is null.
 */
package com.core.uikit.view

import android.view.animation.Animation

class AnimationCallbacks(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
    private val onRepeat: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        onRepeat?.invoke()
    }

    override fun onAnimationStart(animation: Animation?) {
        onStart?.invoke()
    }
}
