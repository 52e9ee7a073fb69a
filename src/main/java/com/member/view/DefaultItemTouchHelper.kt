/*
 * Wraps ItemTouchHelper so callers can switch long-press dragging and swiping on or off at
 * runtime. Each setter only stores the flag in the shared callback, and the callback reports that
 * flag back to ItemTouchHelper.
 */
package com.member.view

import androidx.recyclerview.widget.ItemTouchHelper
import com.member.view.drageItems.DefaultItemTouchHelperCallback

/**
 *
 * 拖拽/侧滑的 ItemTouchHelper 代理
 */
class DefaultItemTouchHelper(callback: DefaultItemTouchHelperCallback) : ItemTouchHelper(callback) {

    /**
     *
     * ItemTouchHelper 的 Callback 回调
     */
    private var callback : DefaultItemTouchHelperCallback

    init {
        // Keeps the same callback instance that was handed to the superclass, so flag changes made
        // through this wrapper reach the running helper.
        this.callback = callback
    }

    /**
     *
     * setLongPressDragEnabled
     */
    fun setLongPressDragEnabled(enabled: Boolean) {
        callback.setLongPressDragEnabled(enabled)
    }

    /**
     *
     * setItemViewSwipeEnabled
     */
    fun setItemViewSwipeEnabled(enabled: Boolean) {
        callback.setItemViewSwipeEnabled(enabled)
    }

}
