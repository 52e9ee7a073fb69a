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
        // This only hides the row; visibility is never set back to VISIBLE here.
        if (!data.show){
            binding.root.visibility = View.GONE
        }
    }
}
