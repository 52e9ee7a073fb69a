/*
 * Draws one stroked circle at the centre of a square view. While animating, the circle grows from
 * minRadius to maxRadius and fades out, repeating every 1.5 s. The setters only store values, so
 * radii and stroke width should be set before startAnimation. ofFloat captures the radii when the
 * animator is created, while the update listener reads them live for the fade.
 */
package com.core.uikit.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.core.uikit.R

class SpreadView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val circlePaint = Paint()
    private var radius = 0f
    private var maxRadius = 0f
    private var minRadius = 0f
    private var strokeWidth = 0f
    private var animator: ValueAnimator? = null
    private var alpha = 255

    init {
        circlePaint.color = ContextCompat.getColor(context, R.color.uikit_colorPrimary)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.STROKE
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            val cx = width / 2f
            val cy = height / 2f

            circlePaint.alpha = alpha
            circlePaint.strokeWidth = strokeWidth

            canvas.drawCircle(cx, cy, radius, circlePaint)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Shrinks to the smaller measured side so the circle fits.
        val size = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(size, size)
    }

    fun setMaxRadius(maxRadius: Float) {
        this.maxRadius = maxRadius
    }

    fun setMinRadius(minRadius: Float) {
        this.minRadius = minRadius
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    fun startAnimation() {
        // INFINITE repeat uses the default RESTART mode, so each cycle jumps back to minRadius at
        // full opacity.
        animator = ValueAnimator.ofFloat(minRadius, maxRadius).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                radius = animatedValue
                // Opacity falls linearly with radius. For min 10 and max 50, a value of 30 gives
                // 255*20/40 = 127, and maxRadius gives 0.
                alpha = (255 * (maxRadius - animatedValue) / (maxRadius - minRadius)).toInt()
                invalidate()
            }
        }
        animator?.start()
    }

    fun stopAnimation() {
        // Cancel leaves radius and alpha at their last values.
        animator?.cancel()
    }
}
