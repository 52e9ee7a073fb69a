/*
 * Binds a gift message row from a MessageUIBean, showing the gift's name, its icon and its count
 * with an x prefix, so count 3 shows as x3. The send text gets a no-double-click listener. On a
 * tap it passes code 9 and the holder's current adapter position to the callback, if one is given.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.loadImage
import app.member.MessageAdapter
import app.msg.ui.GiftItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean

class GiftLeftViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private val binding: GiftItemBinding by lazy {
        GiftItemBinding.bind(itemView)
    }

    fun bindData(bean: MessageUIBean, callback: ((viewType: Int, position: Int) -> Unit)?) {
        val gift = bean.gift
        binding?.giftNameText?.text = gift?.gift?.name
        binding?.giftCountText?.text = "x%s".format(gift?.count.toString())
        binding?.giftImage.loadImage(gift?.gift?.icon_url)
        binding?.sendText?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                callback?.invoke(9, bindingAdapterPosition)
            }
        })
    }
}
