/*
 * A ConstraintHelper whose own translationY changes are turned into a 100 ms animation of the
 * views it references. onAttachedToWindow stores the parent ConstraintLayout and binds the
 * listener to the current views. Each setTranslationY then animates from the previous target to
 * the new one, and detaching cancels the animation.
 */
package com.quabevex.utils

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintHelper(context, attrs, defStyleAttr) {

    private val anim = ValueAnimator()
    private var previousY = 0f
    private var mContainer: ConstraintLayout? = null
    fun initData() {
        val lConstraintLayout = mContainer ?: return
        val mNotifyViews = getViews(lConstraintLayout)
        anim.duration = 100
        // only the views referenced now move: a view removed since (lookMode) stays in place
        anim.removeAllUpdateListeners()
        anim.addUpdateListener { animation ->
            val lTransValue = animation.animatedValue as Float
            mNotifyViews.map { it.translationY = lTransValue }
        }
    }

    fun isExpand(): Boolean {
        // previousY is the last requested offset, so any non-zero target counts as expanded. For
        // example, after setTranslationY(-40f) this returns true.
        return previousY != 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mContainer = parent as ConstraintLayout
        initData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim.cancel()
    }

    override fun setTranslationY(value: Float) {
        // Before the helper is attached, the call is ignored and previousY keeps its old value.
        if (mContainer != null) {
            anim.setFloatValues(previousY, value)
            previousY = value
            anim.start()
        }
    }
}
