/*
 * Draws the span's image centred on the text's ascent-to-descent box, overriding only ImageSpan's
 * draw.
 */
package app.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 自定义ImageSpan，使图片居中显示
 */
class CenteredImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(drawableRes: Drawable) : super(drawableRes)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        val fm = paint.fontMetricsInt
        // 计算文字中心位置
        val transY = (y + fm.descent + y + fm.ascent) / 2.0f - b.bounds.bottom / 2
        // With y 100, ascent -40, descent 10 and bounds bottom 30: (110 + 60) / 2 = 85, minus 15
        // gives 70, so the image covers 70 to 100 with its centre at 85. save and restore keep the
        // translation from reaching later drawing.
        canvas.save()
        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }
}
