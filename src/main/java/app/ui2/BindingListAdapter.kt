/*
 * Binds an ObservableArrayList to data-binding rows in a RecyclerView, with an optional header row
 * at position 0. While attached, an ItemsObserver is registered on the list and turns each list
 * change into the matching notify call, shifted by one when a header exists. Subclasses give the
 * layout for each view type and fill each row in onBindItem. Lists should be swapped through
 * replaceItems or the update and set methods, so that the observer moves to the current list.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.databinding.DataBindingUtil

abstract class BindingListAdapter<M, B : ViewDataBinding>(
    context: Context,
    list: ObservableArrayList<M>
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * View type returned for every non-header row and handed to getLayoutRes.
     */
    @LayoutRes
    var itemViewType: Int = 0
    var itemListener: ((Int, Any?) -> Unit)? = null
    var clickListener: View.OnClickListener? = null

    /**
     * A non-null value adds a header row at position 0, inflated from this layout, and shifts
     * every item position by one.
     */
    @JvmField
    @LayoutRes
    var headerResId: Int? = null
    var context: Context = context

    var items: ObservableArrayList<M> = list

    /**
     * View type of the header row; onCreateViewHolder only checks it when headerResId is set.
     */
    val headerViewType = -1
    private var itemsObserver = ItemsObserver()
    /**
     * Lets replaceItems move the observer only while it is actually registered.
     */
    private var isAttached = false

    /**
     * Passed to ExtraViewHolder.bind each time the header is bound.
     */
    var holderType: String = ""


    abstract fun onBindItem(binding: B, item: M, position: Int, refresh: Boolean = false)

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int

    override fun getItemCount(): Int {
        // Example: five items plus a header gives a count of six.
        return if (this.headerResId != null) this.items.size + 1 else this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (this.headerResId != null) {
            if (position == 0) headerViewType else itemViewType
        } else itemViewType
    }

    fun updateItems(newItems: ObservableArrayList<M>) {
        replaceItems(newItems)
        notifyDataSetChanged()
    }

    fun setItemsChanged(newItems: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        replaceItems(newItems)
        // Adds 1 for the header, so list index 2 becomes adapter position 3.
        notifyItemRangeChanged(positionStart + (if (this.headerResId != null) 1 else 0), itemCount)
    }

    fun resetItems(newItems: ObservableArrayList<M>) {
        replaceItems(newItems)
        notifyDataSetChanged()
    }

    fun setItemsInserted(newItems: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        replaceItems(newItems)
        notifyItemRangeInserted(positionStart + (if (this.headerResId != null) 1 else 0), itemCount)
    }

    fun setItemsRemoved(newItems: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        replaceItems(newItems)
        notifyItemRangeRemoved(positionStart + (if (this.headerResId != null) 1 else 0), itemCount)
    }

    /**
     * Swaps the list and moves the change observer to it; each caller sends its own RecyclerView notification.
     */
    fun replaceItems(newItems: ObservableArrayList<M>) {
        // The identity check keeps the observer from being removed and re-added on the same list.
        // When detached, onAttachedToRecyclerView later registers on whichever list is current.
        if (newItems !== this.items && isAttached) {
            this.items.removeOnListChangedCallback(itemsObserver)
            newItems.addOnListChangedCallback(itemsObserver)
        }
        this.items = newItems
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registering only while attached means list edits made while detached send no
        // notifications.
        items?.addOnListChangedCallback(itemsObserver)
        isAttached = true
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding: ViewDataBinding? = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        if (holder is ItemViewHolder) {
            // Maps the adapter position to a list index: with a header, position 3 reads items[2].
            // onBindItem still receives the adapter position.
            val pos: Int = if (this.headerResId != null) position - 1 else position
            // Skips binding when the index falls outside the current list.
            if (binding != null && items!!.size > 0 && pos < items!!.size) {
                onBindItem(binding as B, items!![pos], position, false)
            }
        } else if (holder is ExtraViewHolder) {
            holder.bind(holderType)
            holder.setListener(this.itemListener)
            holder.setClickListener(this.clickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The header is inflated without data binding, so its holder is not an ItemViewHolder.
        if (this.headerResId != null && viewType == headerViewType) {
            return ExtraViewHolder.Companion.createHolder(
                context!!,
                parent,
                headerResId!!.toInt()
            )
        }
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getLayoutRes(viewType), parent, false)
        return ItemViewHolder(binding.root)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Unregistering here stops list changes from calling notify on an adapter with no
        // RecyclerView.
        items?.removeOnListChangedCallback(itemsObserver)
        isAttached = false
    }

    inner class ItemsObserver : ObservableList.OnListChangedCallback<ObservableArrayList<M>>() {
        override fun onChanged(newItems: ObservableArrayList<M>) {
            updateItems(newItems)
        }

        override fun onItemRangeChanged(newItems: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            setItemsChanged(newItems, positionStart, itemCount)
        }

        override fun onItemRangeInserted(newItems: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            setItemsInserted(newItems, positionStart, itemCount)
        }

        /**
         * A move is reported as a full refresh because no shifted move notification is sent.
         */
        override fun onItemRangeMoved(newItems: ObservableArrayList<M>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            resetItems(newItems)

        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            setItemsRemoved(sender, positionStart, itemCount)
        }

    }
}
