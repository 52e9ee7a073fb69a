/*
 * Draws a progress ring as a stroked arc that starts at the top and sweeps clockwise by 360 times
 * the progress fraction. The stroke width is set from 4dp, and the colour comes from progressColor
 * and is applied again on each draw. Every constructor builds the paint after the field
 * initializers have run.
 */
package com.garsavo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import screen.ScreenUtils as DimenUtils
import msg.msg_common.R

class CircleProgressView : View {

    private var progress = 0f

    /**
     * Changing this does not redraw by itself. The new colour appears on the next invalidate, for
     * example after setProgress.
     */
    var progressColor = resources.getColor(R.color.msg_circle_progress)
    private val strokeWidth = DimenUtils.dp(4f)

    private var paint: Paint? = null

    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle){
        initPaint()
    }

    private fun initPaint() {
        // This runs after progressColor and strokeWidth have been initialized, because Kotlin runs
        // property initializers before a secondary constructor's body.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = progressColor
            strokeWidth = this@CircleProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    /**
     * The value is a fraction with no clamping. For example, 0.25 sweeps 90 degrees and 1 draws a
     * full ring.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint?.run {
            color = progressColor
            //从顶部开始顺时针绘制进度弧
            canvas?.drawArc(this@CircleProgressView.strokeWidth / 2, this@CircleProgressView.strokeWidth / 2, width - this@CircleProgressView.strokeWidth / 2, height - this@CircleProgressView.strokeWidth / 2, -90f, 360 * progress, false, this)
        }

    }
}
