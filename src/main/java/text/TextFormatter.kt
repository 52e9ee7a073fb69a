package text

import androidx.core.text.HtmlCompat

/** Turns a pop-up's rich text (HTML tags such as <b>, <font color>, <br>) into styled text. */
object TextFormatter {
    fun format(text: String?): CharSequence? =
        text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
