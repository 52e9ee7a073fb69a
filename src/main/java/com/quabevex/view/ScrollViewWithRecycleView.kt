/*
 * A RecyclerView that ignores its parent's height limit and measures to the full height of its
 * items, so it can sit inside a scrolling container.
 */
package com.quabevex.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ScrollViewWithRecycleView : RecyclerView {
    constructor(context: Context) : super(context)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // 用极大的 AT_MOST 高度来测量，使列表按内容完整展开
        val newHeightSpec =
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // The shift keeps the size within the 30 bits a MeasureSpec holds for size; the top two
        // bits hold the mode.
        super.onMeasure(widthSpec, newHeightSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )
}
