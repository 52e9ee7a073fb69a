package com.business.gift.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contract.GiftSendCallback

/**
 * The gift grid of a sub-panel: two rows that page sideways (HORIZONTAL), or four columns that
 * scroll down (VERTICAL).
 */
class GiftRecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    fun setOrientation(orientation: GiftSendCallback.Orientation) {
        layoutManager = if (orientation == GiftSendCallback.Orientation.HORIZONTAL) {
            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        }
    }
}
