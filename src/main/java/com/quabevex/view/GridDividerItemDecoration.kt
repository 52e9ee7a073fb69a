/*
 * Gives every RecyclerView item the same offsets on all four sides, read from the public left,
 * right, top and bottom fields each time offsets are queried.
 */
package com.quabevex.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration: RecyclerView.ItemDecoration() {
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }

}
