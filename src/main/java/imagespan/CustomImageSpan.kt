package imagespan

import android.content.Context
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/**
 * An icon in text: the drawable [resId] drawn [size] px square, aligned by [verticalAlignment]
 * (DynamicDrawableSpan's ALIGN_*), with [padding] px of space after it.
 */
class CustomImageSpan(
    context: Context?,
    resId: Int,
    size: Int,
    verticalAlignment: Int,
    private val padding: Int
) : ImageSpan(
    ContextCompat.getDrawable(context!!, resId)!!.apply { setBounds(0, 0, size, size) },
    verticalAlignment
) {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + padding
}
