package com.core.uikit.emoji.view

import android.content.Context
import android.widget.FrameLayout

/** The page of collected GIFs, newest first; a tap hands the GIF's URL to the listener. */
class UiKitEmojiCollectionView(context: Context, listener: UiKitEmojiNormalView.EmojiClickListener?) : FrameLayout(context) {
    private val grid = UiKitEmojiLayout(context, UiKitEmojiLayout.EmojiType.GIF, listener).also { addView(it) }
    private val urls = ArrayList<String>()

    fun setList(list: ArrayList<String>?) {
        urls.clear()
        list?.let { urls.addAll(it) }
        grid.setGifList(urls)
    }

    fun addCollectionGif(gifUrl: String?) {
        if (gifUrl.isNullOrEmpty() || gifUrl in urls) return
        urls.add(0, gifUrl)
        grid.setGifList(urls)
    }
}
