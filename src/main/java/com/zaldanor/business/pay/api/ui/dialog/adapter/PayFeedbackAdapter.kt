/*
 * Lists feedback categories as single-select titles. categories supplies the rows, and
 * selectedPosition marks which row's title is drawn selected. A click reports the row's position
 * to the optional listener, then makes that row the selection and redraws every row. Because
 * selectedPosition starts at -1, no row is selected until the first click or updateSelection call.
 */
package com.zaldanor.business.pay.api.ui.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Category
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.business.pay.api.databinding.PayFeedbackItemBinding

class PayFeedbackAdapter(
    private val context: Context,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<PayFeedbackAdapter.ItemViewHolder>() {


    /**
     * Assigning a new list triggers no redraw by itself, so the caller must notify the adapter
     * afterwards.
     */
    var categories: ArrayList<Category>? = null

    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(position: Int) {
        selectedPosition = position
        // A full refresh rebinds both the old and the new selected row. For example, moving from 2
        // to 5 changes the selected state of two rows.
        notifyDataSetChanged() // 直接通知列表刷新数据
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ItemViewHolder {
        val mBinding = PayFeedbackItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Every bind sets the selected state explicitly, so a recycled view never keeps the state
        // of the row it showed before.
        holder.titleView.isSelected = selectedPosition == position
        holder.titleView.text = categories?.get(position)?.title ?: ""
        holder.titleView.setOnClickListener(object : NoDoubleClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onNoDoubleClick(v: View?) {
                // layoutPosition is read at click time rather than the captured position, because
                // rows may have shifted since binding. The listener is told first, and only then
                // does the selection redraw.
                listener?.onItemClick(holder.layoutPosition)
                updateSelection(holder.layoutPosition)
            }
        })
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ItemViewHolder(val binding: PayFeedbackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.tvFeedbackTitle
    }
}
