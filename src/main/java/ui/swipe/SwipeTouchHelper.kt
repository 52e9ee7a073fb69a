/*
 * Wraps ItemTouchHelper around a SwipeCallback and adds switches that only store the callback's
 * swipe and drag flags.
 */
package ui.swipe

import androidx.recyclerview.widget.ItemTouchHelper

class SwipeTouchHelper(val callback: SwipeCallback) : ItemTouchHelper(callback){

    /**
     * 开关滑动删除功能
     */
    fun setSwipeEnabled(isEnabled: Boolean) {
        callback.setSwipeEnabled(isEnabled)
    }

    /**
     * 开关长按拖拽功能
     */
    fun setDragEnabled(isEnabled: Boolean) {
        callback.setDragEnabled(isEnabled)
    }
 }
