package com.core.uikit.emoji.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid whose scrolling can be switched off (the emoji sections scroll with their page). */
class EmojiGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
