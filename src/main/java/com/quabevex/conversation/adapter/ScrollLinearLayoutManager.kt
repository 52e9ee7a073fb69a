/*
 * A vertical-only LinearLayoutManager whose smooth scrolling runs at a fixed time per inch and
 * stops with the target item's start aligned to the list's start.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

open class ScrollLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The scroller spends 50 ms per inch: on a 480 dpi screen that is 50/480 ≈ 0.104 ms per
        // pixel. A null displayMetrics makes it throw.
        val linearSmoothScroller = PixelSmoothScroller(recyclerView?.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    override fun canScrollHorizontally(): Boolean {
        // Horizontal scrolling is refused whatever orientation was passed in.
        return false
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    //新建一个类，继承自LinearSmoothScroller

    inner class PixelSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        //重写calculateSpeedPerPixel方法
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            //50为滑动一英寸所需的时间，ms为单位 可以随意自定义数值
            return 50f / displayMetrics!!.densityDpi
        }

        //返回让视图起始处对齐到容器起始处所需的滚动距离
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // snapPreference is ignored; a view starting at 300 in a box starting at 0 gives -300.
            return (boxStart - viewStart)
        }
    }
}
