/*
 * Shows chat messages in a RecyclerView with two kinds of row: tip rows bound from the context
 * alone, and message rows bound from their ChatMessage. The list may be null, which makes the
 * adapter empty and makes appends do nothing; otherwise addMessage grows the list in place and
 * notifies only the new last row.
 */
package com.lorderel.api.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.R
import com.lorderel.api.adapter.viewholder.ChatViewHolder
import com.lorderel.api.adapter.viewholder.FirstViewHolder
import chat.ChatMessage

class ChatAdapter(
    private val context: Context,
    private var messages: MutableList<ChatMessage>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    // 提示项为 0，其余（包括空项）为聊天消息 1
    override fun getItemViewType(position: Int): Int {
        val message = messages?.get(position)
        return if (message?.isTip() == true) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built the holder for the same type that
        // getItemViewType returns here.
        when (getItemViewType(position)) {
            0 -> bindFirstTip(holder as FirstViewHolder, position)
            1 -> bindChatMessage(holder as ChatViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val inflater = LayoutInflater.from(context)
            FirstViewHolder(inflateItemView(inflater, R.layout.videos_tips_item, parent))
        } else {
            val inflater = LayoutInflater.from(context)
            ChatViewHolder(inflateItemView(inflater, R.layout.videos_live_chat_item, parent))
        }
    }

    /**
     * Appends after the current last item, so a list of 3 reports index 3 as inserted.
     */
    fun addMessage(message: ChatMessage?) {
        if (message != null) {
            messages?.let {
                it.add(message)
                notifyItemInserted(it.size - 1)
            }
        }
    }


    private fun bindFirstTip(holder: FirstViewHolder, position: Int) {
        // The position is unused, so every tip row binds the same way.
        holder.bind(context)
    }

    private fun bindChatMessage(holder: ChatViewHolder, position: Int) {
        holder.bind(messages?.get(position))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    private fun inflateItemView(inflater: LayoutInflater, resId: Int, parent: ViewGroup) =
        inflater.inflate(resId, parent, false)
}
