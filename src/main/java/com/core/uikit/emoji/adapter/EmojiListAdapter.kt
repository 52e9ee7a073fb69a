package com.core.uikit.emoji.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.views.EmojiItemBinding
import com.core.uikit.emoji.bean.EmojiCustom
import com.core.uikit.emoji.view.UiKitEmojiNormalView

/**
 * The cells of an emoji grid: each shows its emoji ("[key]" drawn as its picture); a tap hands the
 * emoji to the listener. The adapter keeps the caller's list, which the caller changes in place.
 */
class EmojiListAdapter(
    private val context: Context,
    private val list: ArrayList<EmojiCustom>,
    private val listener: UiKitEmojiNormalView.EmojiClickListener?
) : RecyclerView.Adapter<EmojiListAdapter.ViewHolder>() {

    class ViewHolder(val binding: EmojiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EmojiItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emoji = list[position]
        holder.binding.imageDelete.visibility = View.GONE
        holder.binding.textContent.text = emoji.key
        holder.binding.root.setOnClickListener { listener?.onEmojiSelected(emoji) }
    }

    override fun getItemCount() = list.size
}
