/*
 * Shows quick reply entries from the mutable list passed to the constructor, one text row each,
 * and hands the tapped entry to the callback. There is no setter for the list: the adapter reads
 * dataList directly, so whoever owns the list changes it and notifies the adapter. Each bind also
 * sets the row's left margin by position.
 */
package com.quabevex.conversation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import app.msg.ui.QuickMessageBinding
import app.util2.dpToPx

/**
 * 快捷回复列表
 */
class QuickMsgAdapter(private val dataList: MutableList<QuickMsgBean.MessageBean.MessageContentBean>) :
    RecyclerView.Adapter<QuickMsgAdapter.MyViewHolder>() {

    /**
     * Captured into each row's listener at bind time; rows bound before setCallback stay without
     * one until they are bound again.
     */
    private var callback: ((item: QuickMsgBean.MessageBean.MessageContentBean) -> Unit)? =
        null

    /**
     * Every item except the first gets a 6dp left margin to space the entries apart. Position 0
     * gets no margin.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // 在这里将数据绑定到视图上
        holder.bindData(dataList[position], callback)
        run {
            val itemView = holder.itemView
            // This cast throws if the parent gives non-margin layout params. Position 0 is
            // explicitly set back to 0 because a recycled view may still carry the 6dp margin.
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // 设置左边的 margin 值（这里是 6dp）
            layoutParams.setMargins(if (position != 0) 6.dpToPx() else 0, 0, 0, 0)
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // margin takes effect.
            itemView.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //inflate: 通过这个方法，可以将布局文件转化为View对象
        val binding: QuickMessageBinding =
            QuickMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // 返回RecyclerView中要显示的条目数量
        return dataList.size
    }

    //设置点击监听
    fun setCallback(callback: (item: QuickMsgBean.MessageBean.MessageContentBean) -> Unit) {
        this.callback = callback
    }

    class MyViewHolder(val binding: QuickMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            messageBean: QuickMsgBean.MessageBean.MessageContentBean,
            callback: ((item: QuickMsgBean.MessageBean.MessageContentBean) -> Unit)?
        ) {
            //显示文本
            binding.stateTextAlias.text = messageBean.content
            //设置点击监听
            binding.root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    callback?.invoke(messageBean)
                }

            })
        }


    }
}
