/*
 * Shows each LiveRuleItem's local text as a quick-message row and reports two kinds of events
 * through the single callback. Code 1 is sent when a row is attached to the window, and code 2
 * when its text is tapped through NoDoubleClickListener. Both paths index dataList directly, so
 * any change to that list has to be followed by an adapter notify call before rows rebind.
 */
package com.live.api.ui.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.live.LiveRuleItem
import com.core.common.listeners.NoDoubleClickListener
import com.live.api.databinding.LiveItemFastMsgBinding
import logging.LoggerProvider as AppLogger

/**
 * 快捷消息
 */
class LiveFastMsgAdapter(
    context: Context,
    var dataList: ArrayList<LiveRuleItem>,
    var callback: (Int, LiveRuleItem) -> Unit,
) :
    RecyclerView.Adapter<LiveFastMsgAdapter.MyViewHolder>() {
    private val tag = LiveFastMsgAdapter::class.java.simpleName

    class MyViewHolder(val binding: LiveItemFastMsgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LiveItemFastMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemBinding = holder.binding
        // Each bind sets a new listener, so a recycled holder drops the previous row's click
        // handler.
        itemBinding.tvMsg.text = dataList[position].local
        itemBinding.tvMsg.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The position is the one passed to this bind, not one read when the tap happens.
                callback(2, dataList[position])
            }
        })
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder) {
        super.onViewAttachedToWindow(holder)
        AppLogger.getLogger().i(tag, "show :: position == ${holder.bindingAdapterPosition}")
        // bindingAdapterPosition is NO_POSITION (-1) once the item is removed, so both checks keep
        // the lookup inside dataList before reporting the row as shown.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition < dataList.size)
            callback(1, dataList[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
