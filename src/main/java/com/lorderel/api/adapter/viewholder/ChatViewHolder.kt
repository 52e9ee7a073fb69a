/*
 * Fills one chat row: the nickname and avatar come from the member that UserManager returns, and
 * the content text comes from the message. The member is looked up on the first bind and kept for
 * the life of the holder, and the view binding is likewise created on the first bind. A null
 * message leaves the content text empty.
 */
package com.lorderel.api.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.lorderel.databinding.VideosLiveChatItemBinding
import msg.msg_api.R
import user.UserManager
import app.imageload.ImageLoader
import chat.ChatMessage

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val memberProvider: Lazy<Member?> = lazy { UserManager.getInstance().getMember() }
    private val member: Member? get() = memberProvider.value
    private val bindingLazy = lazy { VideosLiveChatItemBinding.bind(itemView) }
    private val binding: VideosLiveChatItemBinding? get() = bindingLazy.value

    fun bind(message: ChatMessage?) {
        binding?.nicknameText?.text = member?.nickname
        binding?.contentText?.text = message?.getContent()
        binding?.let { ImageLoader.loadImage(it.headImage, member?.avatar, R.drawable.msg_icon_avatar_default, true) }
    }

}
