/*
 * Binds one entry of the message input bottom bar from a MessageInputBottom: its icon resource,
 * title and visibility.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsavo.bean.MessageInputBottom
import msg.msg_api.databinding.MsgViewItemMessageInputBottomBinding

class MessageInputBottomViewHolder(val binding: MsgViewItemMessageInputBottomBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: MessageInputBottom) {
        binding.imageView.setImageResource(data.iconId)
        binding.titleText.text = data.title
        // Hides the row when it is not shown, and makes it visible otherwise.
        if (!data.show){
            // GONE frees the space. Setting both branches keeps a recycled holder from keeping the
            // old visibility.
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }
}
