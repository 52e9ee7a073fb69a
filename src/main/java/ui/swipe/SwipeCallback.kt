/*
 * Adapts ItemTouchHelper callbacks to a SwipeDelegate, which supplies the movement flags, decides
 * whether a drag move is accepted and receives swipe, drag and clear events. Whether long-press
 * drag and swipe are allowed comes from two nullable flags that stay unset, and so false, until
 * the setters are called. Item positions are read from bindingAdapterPosition before they are
 * passed to the delegate.
 */
package ui.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(private val delegate: SwipeDelegate) : ItemTouchHelper.Callback() {

    /**
     * null means never set, and the two isEnabled overrides treat null as false, so both gestures
     * start off.
     */
    private var mSwipeEnabled:Boolean?=null
    private var mDragEnabled:Boolean?=null

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the two active states are forwarded. When a gesture ends, the state is
        // ACTION_STATE_IDLE with a null holder and nothing is called, so work at the end of a
        // gesture belongs in clearView.
        when(actionState){
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                delegate.onDragReleased(viewHolder)
            }
            ItemTouchHelper.ACTION_STATE_SWIPE ->{
                delegate.onSwipeStarted(viewHolder)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position can be RecyclerView.NO_POSITION (-1) if the item is already gone or an
        // adapter update is pending, and it reaches the delegate unchanged.
        val position = viewHolder.bindingAdapterPosition
        delegate.onItemSwiped(position, direction)
    }

    fun setSwipeEnabled(isEnabled:Boolean?){
        this.mSwipeEnabled = isEnabled
    }

    fun setDragEnabled(isEnabled:Boolean?){
        this.mDragEnabled = isEnabled
    }


    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        delegate.onItemCleared(recyclerView, viewHolder)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val integers = delegate.getDragAndSwipeFlags(recyclerView, viewHolder)
        // Index 0 is the drag mask and index 1 the swipe mask. An array shorter than two disables
        // movement, and the default grid array [UP|DOWN|LEFT|RIGHT, 0] allows drag in four
        // directions with no swipe.
        return if (integers.size >= 2) {
            makeMovementFlags(integers[0], integers[1])
        } else {
            makeMovementFlags(0, 0)
        }
    }

    override fun isLongPressDragEnabled(): Boolean {
        return mDragEnabled?:false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return mSwipeEnabled?:false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val srcPosition = viewHolder.bindingAdapterPosition
        val targetPosition = target.bindingAdapterPosition
        // ItemTouchHelper takes true to mean the item now sits at the target position, so the
        // delegate must move its data and notify the adapter before it returns true.
        return delegate.canMoveItem(srcPosition, targetPosition)
    }
}
