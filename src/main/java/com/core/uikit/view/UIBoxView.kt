/*
 * Draws a progress bar behind centred white text. onDraw paints a full-width rounded track, then a
 * rounded fill as wide as the progress share, then lets the TextView draw the percentage on top.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A task box: a bar that fills with the task's progress, 0 to 100, with the percentage on it. */
class UIBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var progress = 0
    private val radius = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF5A3A1E.toInt() }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC233.toInt() }
    private val rect = RectF()

    init {
        gravity = android.view.Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
    }

    fun setProgress(progress: Number?) {
        // Null counts as 0, decimals are truncated and the value is clamped, so 130.7 becomes 100
        // and -5 becomes 0.
        this.progress = (progress?.toInt() ?: 0).coerceIn(0, 100)
        text = "${this.progress}%"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // At width 200 and progress 35 the fill ends at 70px; at 0 it has no width.
        rect.right = width * progress / 100f
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        super.onDraw(canvas)
    }
}
