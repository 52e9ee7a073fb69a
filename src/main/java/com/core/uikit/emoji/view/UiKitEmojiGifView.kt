package com.core.uikit.emoji.view

import android.content.Context
import android.widget.FrameLayout
import com.core.uikit.emoji.bean.EmojiGif

/** The page of hot GIFs; a tap hands the GIF's URL to the listener. */
class UiKitEmojiGifView(context: Context, listener: UiKitEmojiNormalView.EmojiClickListener?) : FrameLayout(context) {
    private val grid = UiKitEmojiLayout(context, UiKitEmojiLayout.EmojiType.GIF, listener).also { addView(it) }

    fun setList(list: ArrayList<EmojiGif>?) {
        grid.setGifList(ArrayList(list.orEmpty().mapNotNull { it.url }))
    }
}
