/*
 * An EditText that tells its parent not to intercept down, move and up touches, so the field keeps
 * the gesture, then passes each event to normal EditText handling.
 */
package com.quabevex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class SlideEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 按下、移动、抬起时都不让父布局拦截触摸事件
        when {
            // Codes 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP; a null
            // event or other actions such as cancel change nothing.
            event?.action == 0 -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            event?.action == 2 -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            event?.action == 1 -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

        }
        // Default handling still runs, so cursor placement and selection keep working.
        return super.onTouchEvent(event)
    }
}
