/*
 * Stops an enclosing scroll container from taking over drags while the input's own text can
 * scroll. Once the text fits, touches go the usual way.
 */
package com.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/** A multi-line input inside a scrolling page: while its own text can scroll, it keeps the drag. */
class UiKitSlidEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        if (canScroll) {
            // The block lasts through the gesture and is lifted on up or cancel, so the parent can
            // intercept the next touch again.
            parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP &&
                    event.action != MotionEvent.ACTION_CANCEL)
        }
        return super.onTouchEvent(event)
    }
}
