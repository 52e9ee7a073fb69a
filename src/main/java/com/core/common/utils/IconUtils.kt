package com.core.common.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import app.span.CenteredImageSpan
import app.util2.dpToPx
import com.core.common.R

/**
 * The coin icon inside a text.
 */
object IconUtils {
    fun iconRes(): Int = R.drawable.core_icon_coin

    /** One image character showing [drawable] at [widthDp] x [heightDp], centred on the text. */
    fun toSpan(drawable: Drawable, widthDp: Int, heightDp: Int): SpannableString {
        drawable.setBounds(0, 0, widthDp.dpToPx(), heightDp.dpToPx())
        return SpannableString(" ").apply { setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
