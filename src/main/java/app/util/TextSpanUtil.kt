/*
 * Display text helpers: full-width to half-width conversion, compact count formatting, and
 * colouring of two names inside a string. applyHighlight returns early on any null input, hands
 * span building to buildHighlightedText, and then sets the result as spannable text with link
 * movement enabled.
 */
package app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.math.BigDecimal

object TextSpanUtil {

    /**
     * @param input
     * @return 半角字符串
     */
    @JvmStatic
    fun toHalfWidth(input: String): String {
        // Empty input is returned unchanged.
        if (input.isEmpty()) return input
        val c = input.toCharArray()
        for (i in c.indices) {
            // The ideographic space lies outside the shifted range, so it is mapped to an ASCII
            // space separately.
            if (c[i] == '\u3000') {
                c[i] = ' '
            } else if (c[i] >= '\uFF01' && c[i] < '\uFF5F') {
                // 65248 is 0xFEE0, the fixed gap between the full-width forms U+FF01–U+FF5E and
                // ASCII '!'–'~'; for example, 'Ａ' (U+FF21) becomes 'A' (U+0041).
                c[i] = (c[i].toInt() - 65248).toChar()
            } else {
                c[i] = c[i]
            }
        }
        return String(c)
    }

    fun applyHighlight(
        content: String?,
        left: String?,
        right: String?,
        textView: TextView?,
        color: String
    ) {
        if (content == null || textView == null || left == null || right == null) {
            return
        }
        val c = buildHighlightedText(content, left, right, color)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(c, TextView.BufferType.SPANNABLE)
    }

    fun formatCount(num: Int): String {
        // Negative numbers fall through to the last branch, as do numbers of 100000 and above, so
        // both give "10w+".
        if (num >= 0 && num < 1000) {
            return "$num"
        } else if (num in 1000..99999) {
            // Divides by 1000 and rounds half-up (mode 4) to one decimal: 1250 gives "1.3k", 1000
            // gives "1.0k" and 99999 gives "100.0k".
            return "${BigDecimal.valueOf(num.toLong()).divide(BigDecimal.valueOf(1000)).setScale(1, 4).toFloat()}k"
        } else {
            return "10w+"
        }
    }

    fun buildHighlightedText(
        data: String,
        leftName: String,
        rightName: String,
        color: String
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        try {
            // If neither name occurs, the text is returned with no spans.
            if (data.contains(leftName) || data.contains(rightName)) {
                builder.append(data)
                if (data.contains(leftName)) {
                    // The length of the text before the first split piece equals the index of the
                    // first occurrence, so only that occurrence is coloured; for "Tom likes Ann"
                    // with leftName "Ann", the span covers 10..13.
                    val firstInput = data.split(leftName).first()
                    val length = firstInput.length
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        length,
                        length + leftName.length,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (data.contains(rightName)) {
                    val firstInput = data.split(rightName).first()
                    val length = firstInput.length
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        length,
                        length + rightName.length,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                builder.append(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            builder.clear()
            builder.append(data)
        }

        return builder
    }
}
