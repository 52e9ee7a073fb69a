/*
 * Fills an outgoing gift message row from a MessageUIBean with the gift name, a count label, the
 * gift icon and a tip string chosen by sex. Tapping the send view only reports to the caller's
 * callback.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.GiftMsgRightItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class GiftRightViewHolder(itemView: View,private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    private val binding by lazy {
        GiftMsgRightItemBinding.bind(itemView)
    }

    /**
     * 绑定数据
     */
    fun bindData(bean: MessageUIBean, callback: ((Int, Int) -> Unit)?) {
        val giftBean = bean.gift
        binding.giftName?.text = giftBean?.gift?.name
        // The count is formatted after an x, so a count of 3 renders as x3.
        binding.giftCount?.text = String.format("x%s", giftBean?.count.toString())
        ImageLoader.loadImage(binding.giftPicture, giftBean?.gift?.icon_url)
        // A sex of 1 selects give_her, and any other value selects give_him.
        binding.giftTip?.text = if (bean.sex == 1) {
            adapter.context?.getString(R.string.give_her)
        } else {
            adapter.context?.getString(R.string.give_him)
        }
        binding.giftSend?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Sends code 10 with the adapter position read at tap time, so it stays correct if
                // items have shifted since binding.
                callback?.invoke(10, bindingAdapterPosition)
            }
        })
    }
}
