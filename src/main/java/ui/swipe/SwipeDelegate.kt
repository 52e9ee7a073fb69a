/*
 * Receives gesture events and decisions from SwipeCallback. Every method except canMoveItem has a
 * default, so implementers supply only the move decision and override the rest as needed.
 */
package ui.swipe

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

interface SwipeDelegate {
    /**
     * 滑动开始时
     */
    fun onSwipeStarted(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * 长按拖拽
     */
    fun onDragReleased(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * 滑动删除
     */
    fun onItemSwiped(position: Int, direction: Int) {}

    /**
     * 长按滑动item完毕之后
     */
    fun onItemCleared(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * 标记是否需要删除或者移动
     */
    fun getDragAndSwipeFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Array<Int> {
        // Grid layouts get four-direction drag and no swipe. Any other layout manager gets [0, 0],
        // so nothing moves unless this method is overridden.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            arrayOf(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT
                        or ItemTouchHelper.RIGHT, 0
            )
        } else {
            arrayOf(
                0, 0
            )
        }
    }

    /**
     * 是否可以移动
     */
    fun canMoveItem(fromPosition: Int, toPosition: Int): Boolean

}
