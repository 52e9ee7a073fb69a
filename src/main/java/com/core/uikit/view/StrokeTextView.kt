/*
 * Draws outlined text in two passes. This view paints its own glyphs as strokes in borderColor,
 * and an inner AppCompatTextView is drawn on top of them with the normal fill colour. The inner
 * view has no parent, so text, measure, layout and layout params are all passed to it by hand. The
 * one-argument and two-argument constructors delegate to the three-argument one and then replace
 * contentText with a fresh view.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.core.uikit.R

class StrokeTextView : AppCompatTextView {
    private var contentText // 内层文字控件
            : AppCompatTextView? = null
    private var borderWidth // 描边宽度
            = 10f
    private var borderColor = Color.RED // 描边颜色

    /**
     * Turns this view's own text into outline only; the fill comes from contentText.
     */
    fun init() {
        val paint = paint
        paint.strokeWidth = borderWidth

        //使控件的文字没有填充部分
        paint.style = Paint.Style.STROKE
        paint.color = borderColor

        setTextColor(borderColor)

        gravity = gravity
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (contentText != null) {
            // Drawn after super so the filled text covers the inner half of the stroke.
            contentText!!.draw(canvas)
        }
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (contentText != null) {
            contentText!!.layout(left, top, right, bottom)
        }
    }

    public override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val text = if (contentText != null) contentText!!.text else null
        // Copies this view's text to the inner view before measuring, so the outline and fill show
        // the same string.
        if (text == null || text != getText()) {
            if (contentText != null) {
                contentText!!.text = getText()
            }
            postInvalidate()
        }
        // The inner view gets the same specs, so it wraps its lines the same way as the outline.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (contentText != null) {
            contentText!!.measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    public override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        if (contentText != null) {
            contentText!!.layoutParams = params
        }
    }

    constructor(context: Context) : this(context, null) {
        contentText = AppCompatTextView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0) {
        contentText = AppCompatTextView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        contentText = AppCompatTextView(context, attrs, defStyleAttr)
        // Reads textColors before init sets this view's colour to borderColor, so the inner view
        // keeps the fill colours from attrs.
        contentText!!.setTextColor(textColors)
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // Falls back to 5px when the attribute is absent, replacing the field's initial 10f.
        borderWidth = a.getDimension(R.styleable.StrokeTextView_border_width, 5f)
        borderColor = a.getColor(
            R.styleable.StrokeTextView_border_color,
            0xFFFFFF
        )
        a.recycle()
        init()
    }
}
