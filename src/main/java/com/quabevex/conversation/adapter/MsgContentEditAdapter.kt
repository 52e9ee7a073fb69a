/*
 * Lists message content entries, each with a delete icon whose tap calls the callback with the row
 * position, the entry and the whole list. setMessages replaces the list and rebinds all rows, and
 * a null list is ignored. The adapter never changes the list itself.
 */
package com.quabevex.conversation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import app.msg.ui.EditContentBinding

class MsgContentEditAdapter : RecyclerView.Adapter<MsgContentEditAdapter.MyViewHolder>() {

    private var messages: List<QuickMsgBean.MessageBean.MessageContentBean> = mutableListOf()
    /**
     * Read only in onBindViewHolder, so setCallback has to run before rows are bound for their
     * icons to react.
     */
    private var callback: ((position: Int, item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit)? =
        null

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // 在这里将数据绑定到视图上
        holder.bindData(position, messages, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //inflate: 通过这个方法，可以将布局文件转化为View对象
        val binding: EditContentBinding =
            EditContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    //设置点击监听
    fun setCallback(callback: (position: Int, item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit) {
        this.callback = callback
    }

    fun setMessages(messageBeanList: List<QuickMsgBean.MessageBean.MessageContentBean>?) {
        messageBeanList?.let {
            // The list reference is kept as given.
            messages = it
            notifyDataSetChanged()// 通知RecyclerView数据已经改变
        }
    }

    class MyViewHolder(val binding: EditContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            position: Int,
            dataList: List<QuickMsgBean.MessageBean.MessageContentBean>,
            callback: ((position: Int, item: QuickMsgBean.MessageBean.MessageContentBean, dataList: List<QuickMsgBean.MessageBean.MessageContentBean>) -> Unit)?
        ) {
            // position is fixed when the row binds; it matches dataList only while that list is
            // not changed without a rebind, which setMessages does for every row.
            dataList[position].let { item ->
                binding.messageContent.text = item.content//显示文本

                //设置点击监听
                binding.ivDel.setOnClickListener(object :
                    NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        callback?.invoke(position, item, dataList)
                    }

                })
            }
        }
    }

        /**
         * The count follows the list last accepted by setMessages, starting at zero.
         */
        override fun getItemCount(): Int {
        // 返回RecyclerView中要显示的条目数量
        return messages.size
    }
}
