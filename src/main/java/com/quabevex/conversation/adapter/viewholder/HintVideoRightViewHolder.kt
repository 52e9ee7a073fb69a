/*
 * Renders an outgoing video-chat hint row. The text comes from getHintContent, given the current
 * user id and the message's userId. A tap reports code 18 with the row position through the
 * callback.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.TextMsgItemBinding
import user.UserManager
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean

/**
 * 提示视频聊天
 */
class HintVideoRightViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    private val binding by lazy {
        TextMsgItemBinding.bind(itemView)
    }

    fun bindData(messageUIBean: MessageUIBean, callback: ((Int, Int) -> Unit)?) {
        val userId = UserManager.getInstance().getCurrentUser().id
        // Falls back to an empty string when hintVideo is null, so a recycled row is always
        // overwritten.
        val hintString = messageUIBean.hintVideo?.getHintContent(userId, messageUIBean.userId) ?: ""
        with(binding) {
            text?.apply {
                visibility = View.GONE
                visibility = View.VISIBLE
                text = hintString
                setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        // The position is read when the click happens, not when the row was bound.
                        callback?.invoke(18, bindingAdapterPosition)
                    }
                })
            }
        }
    }
}
