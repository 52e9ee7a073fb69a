/*
 * Base RecyclerView adapter that shows an observable list through data-binding item layouts, with
 * an optional header row in front and an optional footer row at the end. While it is attached to a
 * RecyclerView it listens to the list through ListChangedCallback, which forwards each change to
 * the matching onItem* method. Those methods shift the position past the header and send the
 * matching notify call. Subclasses supply the layout for each view type and fill each binding in
 * onBindItem.
 */
package com.lorderel.api.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<M, B : ViewDataBinding>(
    var context: Context, // 上下文
    var items: ObservableArrayList<M>, // 数据源
    var hasFooter: Boolean  //底部是否有加载项
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View-type codes: the header uses -1 and the footer 1, while getItemViewType returns
     * itemViewType for every data row.
     */
    val headerViewType = -1
    val footerViewType = 1
    var itemViewType = 0 //正常item
    var listCallback = ListChangedCallback()
    /**
     * True from onAttachedToRecyclerView until onDetachedFromRecyclerView, which is the span when
     * listCallback is registered on items. updateItems reads it to decide whether to move the
     * callback.
     */
    private var attached = false

    @LayoutRes
    var headerLayoutId: Int? = null
    var headerAction: ((Int, Any?) -> Unit?)? = null
    var headerClickListener: View.OnClickListener? = null
    /**
     * Passed to HeaderHolder.bindType each time the header row is bound.
     */
    var holderType = ""

    protected abstract fun onBindItem(binding: B, item: M, position: Int)

    @LayoutRes
    protected abstract fun getLayoutRes(viewType: Int): Int

    fun refreshItems(items: ObservableArrayList<M>) {
        updateItems(items)
        notifyDataSetChanged()
    }

    fun onItemRangeChanged(
        sender: ObservableArrayList<M>,
        positionStart: Int,
        itemCount: Int
    ) {
        updateItems(sender)
        // Adds one when there is a header, because list index 0 sits at adapter position 1: a
        // change at index 2 refreshes row 3.
        notifyItemRangeChanged(positionStart + if (headerLayoutId != null) 1 else 0, itemCount)
    }

    fun onItemRangeInserted(
        sender: ObservableArrayList<M>,
        positionStart: Int,
        itemCount: Int
    ) {
        updateItems(sender)
        notifyItemRangeInserted(positionStart + if (headerLayoutId != null) 1 else 0, itemCount)
    }

    fun onItemsReset(items: ObservableArrayList<M>) {
        updateItems(items)
        notifyDataSetChanged()
    }

    fun onItemRangeRemoved(items: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        updateItems(items)
        notifyItemRangeRemoved(positionStart + if (headerLayoutId != null) 1 else 0, itemCount)
    }


    /**
     * Data rows plus one for each extra row: 5 items with both a header and a footer give 7, and 5
     * items with only one of them give 6.
     */
    override fun getItemCount(): Int = if (hasFooter && headerLayoutId != null) items.size + 2
    else if (hasFooter && headerLayoutId == null) items.size + 1
    else if (!hasFooter && headerLayoutId != null) items.size + 1
    else items.size

    /**
     * With both extra rows and 5 items, position 0 is the header, 6 is the footer, and 1 to 5 are
     * data rows.
     */
    override fun getItemViewType(position: Int): Int = if (hasFooter && headerLayoutId != null) {
        when (position) {
            0 -> headerViewType
            itemCount - 1 -> footerViewType
            else -> itemViewType
        }
    } else if (hasFooter && headerLayoutId == null) {
        // Without a header the footer is the last position: with 5 items itemCount is 6, so
        // position 5 gives position + 1 == 6 and the footer type.
        when (position + 1) {
            itemCount -> footerViewType
            else -> itemViewType
        }
    } else if (!hasFooter && headerLayoutId != null) {
        when (position) {
            0 -> headerViewType
            else -> itemViewType
        }
    } else {
        itemViewType
    }

    fun updateItems(items: ObservableArrayList<M>) {
        // Moves the callback from the old list to the new one so that only one list drives
        // notifications. When detached, it only swaps the reference, and onAttachedToRecyclerView
        // registers the callback later. Passing the same list, as onChanged does, changes nothing.
        if (attached && items !== this.items) {
            this.items.removeOnListChangedCallback(listCallback)
            items.addOnListChangedCallback(listCallback)
        }
        this.items = items
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attached = true
        items.addOnListChangedCallback(listCallback)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attached = false
        items.removeOnListChangedCallback(listCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)

        when (holder) {
            is BaseBindingViewHolder -> {
                // Subtract one to step past the header row: with a header, adapter position 3
                // reads items[2]. onBindItem still receives the adapter position, not this index.
                val i = if (headerLayoutId != null) position - 1 else position
                // Skips binding when the view has no data binding or the index falls past the end
                // of the list, for example after the list shrank.
                if (binding != null && items.size > 0 && i < items.size) {
                    onBindItem(binding, items[i], position)
                }
            }
            is FooterViewHolder -> {}
            is HeaderHolder -> {
                holder.bindType(holderType)
                holder.setItemAction(headerAction)
                holder.setClickListener(headerClickListener)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header is checked before the footer and both before the data layouts, so
        // getLayoutRes only sees data-row view types.
        if (headerLayoutId != null && viewType == headerViewType) {
            return HeaderHolder.Factory.create(context, parent, headerLayoutId!!)
        }
        if (hasFooter && viewType == footerViewType) {
            return FooterViewHolder.Factory.create(context, parent)
        }
        // Inflated through DataBindingUtil so that onBindViewHolder can fetch the binding back
        // from this root view with getBinding.
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(context), getLayoutRes(viewType), parent, false).root

        return BaseBindingViewHolder(binding)
    }


    inner class ListChangedCallback : ObservableList.OnListChangedCallback<ObservableArrayList<M>>() {
        /**
         * Called for changes that are not described as ranges, so everything is rebound.
         */
        override fun onChanged(sender: ObservableArrayList<M>) {
            refreshItems(sender)
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<M>,
            positionStart: Int,
            itemCount: Int
        ) {
            this@BaseBindingAdapter.onItemRangeChanged(sender, positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<M>,
            positionStart: Int,
            itemCount: Int
        ) {
            this@BaseBindingAdapter.onItemRangeInserted(sender, positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<M>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            // Moves are not mapped to moved rows: the whole list is rebound through
            // notifyDataSetChanged.
            onItemsReset(sender)
        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<M>,
            positionStart: Int,
            itemCount: Int
        ) {
            this@BaseBindingAdapter.onItemRangeRemoved(sender, positionStart, itemCount)
        }
    }

}
