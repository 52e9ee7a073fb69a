package com.core.uikit.emoji.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.ui.views.EmojiPanelBinding
import com.core.uikit.R
import com.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.core.uikit.emoji.adapter.EmojiListAdapter
import com.core.uikit.emoji.bean.EmojiCustom

/**
 * A titled 7-column grid of emojis given as EmojiCustom (recent ones or the whole set); a tap
 * hands the emoji to the listener. An empty list hides the title.
 */
class UiKitEmojiBasePreviewView(
    context: Context,
    emojiType: UiKitEmojiLayout.EmojiType,
    listener: UiKitEmojiNormalView.EmojiClickListener?,
    integer: Int? = null
) : RelativeLayout(context) {
    private val binding = EmojiPanelBinding.bind(inflate(context, R.layout.uikit_emoji_list, this))
    private val list = ArrayList<EmojiCustom>()
    private val adapter = EmojiListAdapter(context, list, listener)

    init {
        binding.title.setText(if (emojiType == UiKitEmojiLayout.EmojiType.LATELY) R.string.recent_emoji else R.string.all_emoji)
        binding.recyclerView.layoutManager = EmojiGridLayoutManager(context, 7).apply { setScrollEnabled(false) }
        binding.recyclerView.adapter = adapter
    }

    fun setList(list: ArrayList<EmojiCustom>) {
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
        binding.title.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
