/*
 * A ViewPager that, while mLimitScroll is true, neither intercepts nor handles touch events.
 * Swipes therefore pass through, and pages change only from code.
 */
package com.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnscrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Starts true, so swipe paging is off by default; setting it to false restores normal
     * ViewPager dragging.
     */
    var mLimitScroll: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mLimitScroll) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (mLimitScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }
}
