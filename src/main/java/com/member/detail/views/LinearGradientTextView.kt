/*
 * Draws one line of text with a shimmer: a narrow coloured band moves across it in a loop. The
 * first onDraw that has text builds a LinearGradient, sets it as the paint's shader and posts this
 * view as a Runnable. Each run() then shifts the shader's local matrix, invalidates and posts
 * itself again. setText must be called before anything is drawn. canvasWidth, taken from
 * onSizeChanged, places the text and the band at the right edge when rightAligned is set.
 */
package com.member.detail.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util2.dpToPx

class LinearGradientTextView : View, Runnable {

    private var canvasWidth = 0
    private var canvasHeight = 0

    private var rightAligned = false

    /**
     * Horizontal shift of the gradient band in pixels, advanced by 10 on each tick.
     */
    private var mTransX = 0
    private var mText: String? = null
    private var mMatrix: Matrix? = null
    private var mLinearGradient: LinearGradient? = null
    private var mDuration: Long = 60
    private val mDurationMax: Long = 2000
    private var mPaint: Paint? = null
    private val rect = Rect()
    private val gradientOffsets = FloatArray(2)


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mMatrix = Matrix()
        mPaint?.textSize = dpToPx(12f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = mText ?: return
        val paint = mPaint ?: return

        // The gradient is built only once, so its start range is fixed by the text and alignment
        // at that time. It is a 20dp band, white to orange to pink to white, starting at the
        // text's left edge. CLAMP makes everything outside the band white.
        if (mLinearGradient == null) {
            val x1: Float = if (rightAligned) {
                canvasWidth - paint.measureText(text)
            } else {
                0f
            }
            val x2: Float = if (rightAligned) {
                canvasWidth - paint.measureText(text) + dpToPx(20).toFloat()
            } else {
                dpToPx(20).toFloat()
            }
            mLinearGradient = LinearGradient(
                x1, 0f,
                x2, 0f,
                intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#FF9871"),
                    Color.parseColor("#FF0064"),
                    Color.parseColor("#ffffff")
                ),
                floatArrayOf(0f, 0.45f, 0.55f, 1f),
                Shader.TileMode.CLAMP
            ).apply {
                setLocalMatrix(mMatrix)
            }
            paint.setShader(mLinearGradient)
            // Starts the animation loop. It runs only once because mLinearGradient is no longer
            // null on later draws.
            postDelayed(this, mDuration)
        }

        // Fills rect, which run() uses as the text width and drawText uses as the baseline height.
        // Setting the baseline to the bounds height keeps the glyphs near the top edge.
        paint.getTextBounds(text, 0, text.length, rect)
        // Draw string
        canvas.drawText(
            text,
            if (rightAligned) canvasWidth - paint.measureText(text) else 0f,
            (rect.bottom - rect.top).toFloat(),
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = width
        canvasHeight = height
    }

    override fun run() {
        mTransX += 10

        // A zero width (bounds not yet measured) falls back to 100, which also keeps the division
        // below from dividing by zero.
        val width = (rect.right - rect.left).let {
            if (it == 0) {
                100
            } else {
                it
            }
        }

        // The per-tick delay shrinks as the text gets wider. For example, a width of 200 gives
        // 8000/200 = 40 ms.
        mDuration = 8000 / width.toLong()
        // Worked example with width 200: 190+10 = 200 is not above 200 but is above 190, so it
        // stays at 200. 200+10 > 200 then gives a 2000 ms pause. The next tick reaches 210 > 200
        // and restarts at -10 with a 40 ms delay.
        if (mTransX > rect.right - rect.left) {
            mTransX = -10
        } else if (width - 10 < mTransX) {
            mTransX = width
        }
        gradientOffsets[0] += 0.01f
        gradientOffsets[1] = gradientOffsets[0]
        if (gradientOffsets[0] > 1) {
            gradientOffsets[0] = 0f
            gradientOffsets[1] = 0f
        }
        mMatrix?.setTranslate(mTransX.toFloat(), 0f)
        mLinearGradient?.setLocalMatrix(mMatrix)
        invalidate()
        postDelayed(this, if (mTransX + 10 > width) mDurationMax else mDuration)
    }

    fun setText(text: String, mIsR: Boolean) {
        mText = text
        this.rightAligned = mIsR
        invalidate()
    }
}
