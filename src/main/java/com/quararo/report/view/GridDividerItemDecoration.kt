/*
 * Gives every item in a RecyclerView the same spacing on each side, taken from four private
 * fields. The fields start at zero, and getItemOffsets copies them into outRect after the base
 * call, replacing what that call set.
 */
package com.quararo.report.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration : RecyclerView.ItemDecoration() {
    private var left = 0
    private var right = 0
    private var top = 0
    private var bottom = 0


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }

}
