package com.core.common.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.core.common.R

/**
 * The coin and free-card icons shown beside prices, and putting them at a text's start or end.
 */
object IconResolver {
    /** The free-call card icon; one image serves every [size]. */
    fun cardIcon(size: Int): Int = R.drawable.core_icon_card

    /** The coin icon; one image serves every [size]. */
    fun defaultIcon(size: Int): Int = R.drawable.core_icon_coin

    fun setStartIcon(view: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(view.context, resId)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setEndIcon(view: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(view.context, resId)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
}
