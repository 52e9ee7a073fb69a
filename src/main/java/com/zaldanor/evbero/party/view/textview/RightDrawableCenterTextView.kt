/*
 * Centres the text and its right drawable as one group by shifting the canvas before the normal
 * draw. For example, width 300, padding 20 + 20 and a group of 160 px give a shift of (260 − 160)
 * / 2 = 50 px.
 */
package com.zaldanor.evbero.party.view.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text and right (end) drawable are centred together as one group.
 */
class RightDrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // The relative end drawable is tried first, then the absolute right one; with neither,
        // nothing is shifted.
        val right = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        if (right != null) {
            // The width is measured as one line of text, so wrapped text is centred by its full
            // unwrapped width.
            val content = paint.measureText(text.toString()) + compoundDrawablePadding + right.intrinsicWidth
            canvas.translate((width - paddingLeft - paddingRight - content) / 2f, 0f)
        }
        super.onDraw(canvas)
    }
}
