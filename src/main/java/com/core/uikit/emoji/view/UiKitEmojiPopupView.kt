package com.core.uikit.emoji.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.imageload.ImageLoader
import app.ui.views.EmojiPopupPreviewBinding
import com.core.uikit.emoji.adapter.EmojiGridLayoutManager

/**
 * The enlarged preview of a GIF above the cell being pressed. While it shows, its grid does not
 * scroll, so the finger can move from cell to cell.
 */
class UiKitEmojiPopupView(context: Context) : PopupWindow(
    EmojiPopupPreviewBinding.inflate(LayoutInflater.from(context)).root,
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = EmojiPopupPreviewBinding.bind(contentView)
    private var manager: EmojiGridLayoutManager? = null

    fun setRecycleManager(manager: EmojiGridLayoutManager?) {
        this.manager = manager
    }

    fun setEmojiUrl(url: String?) {
        ImageLoader.loadImage(binding.image, url)
    }

    /** Shows the preview centred on [x], its bottom at [y] (window coordinates of [parent]). */
    fun showAtLocation(parent: View, x: Int, y: Int) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        manager?.setScrollEnabled(false)
        showAtLocation(parent, Gravity.NO_GRAVITY, x - contentView.measuredWidth / 2, y - contentView.measuredHeight)
    }

    override fun dismiss() {
        manager?.setScrollEnabled(true)
        super.dismiss()
    }
}
