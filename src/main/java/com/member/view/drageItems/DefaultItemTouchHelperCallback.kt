/*
 * Adapts ItemTouchHelper's callback to an ItemTouchHelperDelegate by forwarding selection starts,
 * swipes, moves and view clearing. For swipes and moves, ViewHolders are turned into adapter
 * positions first. Drag and swipe stay off until the matching setter stores true, because both
 * nullable flags treat null as false. Movement flags come from the delegate as a pair of drag and
 * swipe values.
 */
package com.member.view.drageItems

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import itemtouch.ItemTouchHelperDelegate

/**
 * 可拖拽功能时间回调
 */
class DefaultItemTouchHelperCallback(private val delegate: ItemTouchHelperDelegate) : ItemTouchHelper.Callback() {
    /**
     * 长按 启动拖动
     */
    private var longPressDragEnabled: Boolean? = null

    /**
     * 是否启动 侧滑
     */
    private var itemViewSwipeEnabled: Boolean? = null

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only swipe and drag starts are forwarded, and other states such as idle are ignored
        // here.
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_SWIPE -> delegate.onSwipeStart(viewHolder)
            ItemTouchHelper.ACTION_STATE_DRAG -> delegate.onDragStart(viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        delegate.onItemSwiped(viewHolder.adapterPosition, direction)
    }

    override fun onMove(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

        // The delegate's boolean becomes ItemTouchHelper's answer, and returning true lets the
        // helper go on to call onMoved.
        return delegate.onMove(srcHolder.adapterPosition, targetHolder.adapterPosition)
    }

    fun setLongPressDragEnabled(longPressDragEnabled: Boolean?) {
        this.longPressDragEnabled = longPressDragEnabled
    }

    fun setItemViewSwipeEnabled(itemViewSwipeEnabled: Boolean?) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        delegate.onClearView(recyclerView, viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled == true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return itemViewSwipeEnabled == true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val integers = delegate.getFlags(recyclerView, viewHolder)
        // A null array or one with fewer than two values disables both drag and swipe for this
        // holder, and any values past the second are ignored. For example, [UP or DOWN, LEFT]
        // gives vertical drag and left swipe.
        return if (integers == null || integers.size < 2) {
            makeMovementFlags(0, 0)
        } else makeMovementFlags(integers[0], integers[1])
    }
}
