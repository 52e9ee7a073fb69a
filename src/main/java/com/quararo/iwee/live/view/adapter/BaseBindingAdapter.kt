/*
 * Generic RecyclerView adapter over an ObservableArrayList of models, with an optional header row
 * at position 0 when headerLayoutRes is set. While attached to a RecyclerView, it listens to the
 * list and turns each change into the matching notify call; moves are shown as a full refresh.
 * Item rows inflate the subclass's layout through DataBindingUtil and are passed to bindItem. The
 * header row is a HeaderHolder that receives headerType, headerCallback and headerClickListener on
 * every bind.
 */
package com.quararo.iwee.live.view.adapter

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

/**
 * Android DataBinding RecyclerView 通用Adapter,支持HeaderItem
 */
abstract class BaseBindingAdapter<M, B : ViewDataBinding>(
    var context: Context,
    private var items: ObservableArrayList<M>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type reported for position 0 when a header layout is set; any other row reports
     * itemViewType, which is the value getItemLayoutRes receives.
     */
    private val headerViewType = -1
    private var itemViewType = 0
    private val listChangedCallback = ListChangedCallback()
    /**
     * True only between onAttachedToRecyclerView and onDetachedFromRecyclerView, while
     * listChangedCallback is registered on items.
     */
    private var attached = false
    private var headerLayoutRes: Int?=null
    var headerClickListener: View.OnClickListener?=null
    var headerCallback: ((Int, Any) -> Unit)? = null
    var headerType: String = ""




    @LayoutRes
    abstract fun getItemLayoutRes(viewType: Int): Int

    abstract fun bindItem(binding: B, item: M, positon: Int)

    /**
     * Each change first passes the changed list through setItems and then sends the matching
     * notify call.
     */
    inner class ListChangedCallback : ObservableList.OnListChangedCallback<ObservableArrayList<M>>() {

        override fun onChanged(sender: ObservableArrayList<M>) {
            replaceItems(sender)
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            changeItems(sender, positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            insertItems(sender, positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<M>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            resetItems(sender)
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
            removeItems(sender, positionStart, itemCount)
        }
    }

    fun replaceItems(sender: ObservableArrayList<M>) {
        setItems(sender)
        notifyDataSetChanged()
    }

    fun changeItems(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        setItems(sender)
        notifyItemRangeChanged(positionStart, itemCount)
    }

    fun insertItems(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        setItems(sender)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    fun resetItems(sender: ObservableArrayList<M>) {
        setItems(sender)
        notifyDataSetChanged()
    }

    fun removeItems(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) {
        setItems(sender)
        notifyItemRangeRemoved(positionStart, itemCount)
    }



    fun getItems(): ObservableArrayList<M> = items
    /**
     * Moves the listener only while attached and only when a different list is given; the same
     * list is just assigned again. A list set while detached gets the listener later in
     * onAttachedToRecyclerView.
     */
    fun setItems(items: ObservableArrayList<M>) {
        if (attached && this.items !== items) {
            this.items.removeOnListChangedCallback(listChangedCallback)
            items.addOnListChangedCallback(listChangedCallback)
        }
        this.items = items
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        items.addOnListChangedCallback(listChangedCallback)
        attached = true
    }

    /**
     * The header takes one extra row: 5 items with a header give 6, and 5 without one give 5.
     */
    override fun getItemCount(): Int  = if(headerLayoutRes != null) items.size + 1 else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Takes the binding that DataBindingUtil.inflate attached to the row view in
        // onCreateViewHolder.
        val binding: B? = DataBindingUtil.getBinding(holder.itemView)
        if (holder is BaseBindingViewHolder) {
            if (binding != null && items.size > 0) {
                // Shifts past the header. With a header, position 3 binds items[2], but bindItem
                // still receives the adapter position, 3.
                val item = if(headerLayoutRes != null) position - 1 else position
                // Skips binding when the shifted index falls past the end of the list.
                if (item < items.size) {
                    bindItem(binding, items[item], position)
                }
                return
            }
        } else if (holder is HeaderHolder) {
            holder.bind(headerType)
            holder.setCallback(headerCallback)
            holder.setClickListener(headerClickListener)
            return
        }

    }

    override fun getItemViewType(position: Int): Int {
        return  if(headerLayoutRes != null)
            if(position == 0) headerViewType else itemViewType
        else
            itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only a set header layout combined with the -1 type builds a HeaderHolder; every other
        // type inflates an item layout.
        return if (headerLayoutRes != null && viewType == headerViewType)
            return HeaderHolder.create(context, parent, headerLayoutRes!!)
        else {
            val layoutId = getItemLayoutRes(viewType)
            val inflater = LayoutInflater.from(context)
            val binding = DataBindingUtil.inflate<B>(inflater, layoutId, parent, false)
            val holder: RecyclerView.ViewHolder = BaseBindingViewHolder(binding.root)
            holder
        }
    }

    /**
     * Counterpart of onAttachedToRecyclerView, so the list does not notify this adapter after it
     * is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        items.removeOnListChangedCallback(listChangedCallback)
        attached = false
    }

}
