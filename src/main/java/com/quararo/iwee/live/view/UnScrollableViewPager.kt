/*
 * A ViewPager whose touch handling is gated by noScroll. While noScroll is true, swipes are
 * neither intercepted nor consumed, so pages change only through code.
 */
package com.quararo.iwee.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnScrollableViewPager : ViewPager {
    private var noScroll = true
    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = if (noScroll) false else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = if (noScroll) false else super.onTouchEvent(ev)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
