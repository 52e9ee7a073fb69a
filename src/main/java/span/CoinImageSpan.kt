package span

import android.content.Context
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.common.util.CommonUtils2

/**
 * A coin (or other) icon inside a line of text: the drawable drawn [size] px square, placed by
 * ImageSpan's [verticalAlignment], with [padding] px of room after it.
 */
class CoinImageSpan(
    context: Context?,
    @DrawableRes drawableRes: Int,
    size: Int,
    verticalAlignment: Int,
    private val padding: Int
) : ImageSpan(ContextCompat.getDrawable(context ?: CommonUtils2.getAppContext(), drawableRes)!!.apply { setBounds(0, 0, size, size) }, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + padding
}
