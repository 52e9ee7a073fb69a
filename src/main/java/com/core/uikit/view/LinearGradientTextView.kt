/*
 * Draws one line of text, aligned left or right, with a narrow band of colour that sweeps across
 * it again and again. onDraw builds the gradient once, when text is first present, and gives it
 * the shared mMatrix as its local matrix. It then posts this Runnable, and from then on run moves
 * the matrix, invalidates and posts itself again. The text bounds that onDraw writes into rect set
 * run's step delay and wrap point. canvasWidth comes from onSizeChanged and places right-aligned
 * text and its gradient.
 */
package com.core.uikit.view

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
    private var mText: String? = null
    private val rect = Rect()
    private var mIsR = false

    private var mMatrix: Matrix? = null
    private var mPaint: Paint? = null

    /**
     * Delay in ms between 10px steps; run recomputes it from the text width before each post.
     */
    private var mDuration = 60.toLong()
    /**
     * Pause of 6000 ms held once the band reaches the end of the text, before it starts over.
     */
    private val mDurationMax = 3000 * 2.toLong()
    private var canvasWidth = 0
    private var canvasHeight = 0
    private var mLinearGradient: LinearGradient? = null
    /**
     * Horizontal offset in px applied to the gradient through mMatrix; run moves it by 10 each
     * step.
     */
    private var mTransX = 0
    private val gradientOffsets = floatArrayOf(0f, 0f)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.textSize = 14f.dpToPx().toFloat()
        mMatrix = Matrix()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mText == null)
            return
        if (mPaint == null)
            return
         // Built only once, so the animation loop is started a single time; later draws reuse this
         // shader. The band is 20dp wide, starting at the text's left edge, and CLAMP extends the
         // outer stops beyond it.
         if (mLinearGradient == null) {
            mLinearGradient = LinearGradient(
                if (mIsR) canvasWidth - mPaint!!.measureText(mText!!) else 0f,
                0f,
                if (mIsR) canvasWidth - mPaint!!.measureText(mText!!) + 20.dpToPx() else 20.dpToPx().toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor(
                        "#FF9871"
                    ),
                    Color.parseColor("#FF0064"),
                    Color.parseColor("#ffffff")
                ),
                floatArrayOf(
                    0f,
                    0.45f,
                    0.55f,
                    1f
                ),
                Shader.TileMode.CLAMP
            )
            mLinearGradient?.setLocalMatrix(mMatrix)
            mPaint!!.shader = mLinearGradient
            postDelayed(this, mDuration)
        }
        // The bounds serve as both the baseline here and the sweep width used by run.
        mPaint!!.getTextBounds(mText!!, 0, mText!!.length, rect)

        // With the baseline at the bounds' height, the top of the tallest glyph sits near the
        // view's top edge.
        canvas.drawText(
            mText!!,
            if (mIsR) canvasWidth - mPaint!!.measureText(mText!!) else 0f,
            (rect.bottom - rect.top).toFloat(),
            mPaint!!
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = width
        canvasHeight = height
    }

    /**
     * Example with a text width of 200: each step waits 8000/200 = 40 ms, and mTransX goes 10, 20
     * … 190. At 200 it is clamped to 200 and a 6000 ms pause follows. The next step passes 200 and
     * resets to -10. A zero width falls back to 100, or 80 ms.
     */
    override fun run() {
        mTransX += 10
        var mTranslate = rect.right - rect.left
        if (mTranslate == 0) mTranslate = 100
        mDuration = 8000 / mTranslate.toLong()

        if (mTransX > rect.right - rect.left) {
            mTransX = -10
        } else if (mTransX > mTranslate - 10) {
            mTransX = mTranslate
        }

        gradientOffsets[0] += 0.01f
        gradientOffsets[1] = gradientOffsets[0]
        if (gradientOffsets[0] > 1f) {
            gradientOffsets[1] = 0.0f
            gradientOffsets[0] = gradientOffsets[1]
        }

        if (mMatrix != null)
            mMatrix?.setTranslate(mTransX.toFloat(), 0f)

        if (mLinearGradient != null)
            mLinearGradient!!.setLocalMatrix(mMatrix)
        invalidate()
        // Pauses with mDurationMax once the next step would go past the end, otherwise uses the
        // per-width delay.
        postDelayed(this, if (mTransX.toFloat() + 10 > mTranslate) mDurationMax else mDuration)
    }

    /**
     * Only invalidates; the gradient's start position was fixed when it was first built.
     */
    fun setText(text: String, mIsR: Boolean) {
        mText = text
        this.mIsR = mIsR
        invalidate()
    }

}
