package com.core.uikit.emoji.view

import android.content.Context
import android.widget.ScrollView

/** The emoji page of the emoji panel: the recent and all-emoji sections, scrolling together. */
class UiKitEmojiPreviewView(context: Context) : ScrollView(context) {

    fun setOnClickEmojiListener(listener: UiKitEmojiNormalView.EmojiClickListener?) {
        removeAllViews()
        addView(UiKitEmojiNormalView(context, listener))
    }
}
