/*
 * Draws a progress ring: a faint full track, then an arc from twelve o'clock whose sweep is
 * progress over maxProgress. Each setter redraws at once, and both values are read only at draw
 * time.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top as progress goes from 0 to maxProgress. */
class UiKitCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress: Long = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Long = 0
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@UiKitCircleProgressView.strokeWidth
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@UiKitCircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFF6A8A.toInt()
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting the oval by half the stroke keeps the whole stroke inside the view's bounds
        // instead of clipped at its edges.
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawOval(oval, trackPaint)
        // A maximum of zero or less draws no arc rather than dividing by it. Otherwise the share
        // is clamped, so progress 30 of 120 sweeps 90 degrees and 150 of 120 sweeps the full 360.
        val fraction = if (maxProgress > 0) (progress.toFloat() / maxProgress).coerceIn(0f, 1f) else 0f
        canvas.drawArc(oval, -90f, 360f * fraction, false, progressPaint)
    }

    /** Back to empty. */
    fun release() {
        progress = 0
    }
}
