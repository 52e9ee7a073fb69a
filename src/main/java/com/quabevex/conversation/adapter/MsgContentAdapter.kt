/*
 * Lists message content entries as tappable text views and draws entries whose selected flag is
 * set with a tinted fill and a thin stroke. setMessages swaps in a new list and rebinds every row,
 * setCallback stores a listener, and MyViewHolder.bindData wires that listener to each row so a
 * tap reports the entry along with the whole list. The adapter keeps no selection state of its
 * own: a row's look follows item.selected at bind time, so a change to that flag shows only after
 * setMessages or another notify.
 */
package com.quabevex.conversation.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import databinding.MsgContentItemBinding
import app.util2.dpToPx

class MsgContentAdapter : RecyclerView.Adapter<MsgContentAdapter.MyViewHolder>() {
    /**
     * Held by reference exactly as passed to setMessages, not copied.
     */
    private var messages: List<QuickMsgBean.MessageBean.MessageContentBean> = mutableListOf()
    private var callback: ((item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit)? =
        null

    /**
     * The callback is handed over at bind time, so rows bound before setCallback keep a null
     * callback until they are bound again.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // 在这里将数据绑定到视图上
        holder.bindData(position, messages, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //inflate: 通过这个方法，可以将布局文件转化为View对象
        val binding: MsgContentItemBinding =
            MsgContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    //设置点击监听
    fun setCallback(callback: (item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit) {
        this.callback = callback
    }

    fun setMessages(messageBeanList: List<QuickMsgBean.MessageBean.MessageContentBean>?) {
        // A null list is ignored: the old list stays and nothing is redrawn.
        messageBeanList?.let {
            messages = it
            notifyDataSetChanged()// 通知RecyclerView数据已经改变
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    class MyViewHolder(val binding: MsgContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            position: Int,
            dataList: List<QuickMsgBean.MessageBean.MessageContentBean>,
            callback: ((item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit)?
        ) {
            dataList[position].let { item ->
                val stateTextView = binding.stateTextView
                stateTextView.text = item.content//显示文本

                // 动态设置不同状态下的背景颜色
                if (item.selected) {//选中状态
                    stateTextView.setNormalBackgroundColor(Color.parseColor("#0AFF0064"))
                    stateTextView.setNormalStrokeColor(Color.parseColor("#80FF0064"))
                    stateTextView.setNormalStrokeWidth(1.dpToPx())
                } else {
                    // Zeroing the fill, the stroke width and the stroke color is needed because
                    // holders are reused; without it a recycled row would keep a previous selected
                    // look.
                    stateTextView.setNormalBackgroundColor(0)
                    stateTextView.setNormalStrokeWidth(0)
                    stateTextView.setNormalStrokeColor(0)
                }
                binding.stateTextView.setOnClickListener(object :
                    NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        callback?.invoke(item, dataList)
                    }
                })


            }
        }
    }

}
