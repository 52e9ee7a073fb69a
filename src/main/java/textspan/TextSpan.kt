package textspan

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** One span for the text size (in px) and colour of a run of text. */
class TextSpan(private val textSize: Int, private val textColor: Int) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = textSize.toFloat()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.textSize = textSize.toFloat()
        paint.color = textColor
    }
}
