/*
 * Binds each video card's avatar, nickname and click handling, plays an effect on it and reports
 * an exposure event for it. The effect is started on bind and again whenever a card's view is
 * attached to the window. It is stopped when the holder is recycled, so playback follows the views
 * currently in use.
 */
package com.lorderel.api.ui

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.lorderel.R
import com.lorderel.api.adapter.base.BaseBindingAdapter
import com.lorderel.api.beans.VideoCardItemBean
import com.lorderel.databinding.VideoCardItemBinding
import app.imageload.ImageLoader
import strings.limitLength
import tracking.ClickEvent
import tracking.FilterItem

class TabVideosAdapter(context: Context,
                       list: ObservableArrayList<VideoCardItemBean>,
                       var clickListener: ((position: Int, type: Int) -> Unit)?
) : BaseBindingAdapter<VideoCardItemBean, VideoCardItemBinding>(context, list, false){

    private var lastBinding: VideoCardItemBinding? = null

    override fun getLayoutRes(position: Int): Int = R.layout.video_card_item

    override fun onBindItem(binding: VideoCardItemBinding, item: VideoCardItemBean, position: Int) {
        // Only the most recently bound card is kept. Attach and recycle act on the binding of
        // the holder passed in.
        lastBinding = binding
        binding.avatarView.visibility = View.VISIBLE
        ImageLoader.loadImage(binding.avatarView, item.background_url,
            R.drawable.uikit_img_avatar_default)
        binding.nicknameView.text =item.nickname?.limitLength(5)
        binding.avatarView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Position is captured at bind time, so it is the card's index when it was last
                // bound, which may differ if the list has changed since.
                clickListener?.invoke(position, 1)
                ClickEvent.report("video_tab", item.age, item.id, "photo_card", "common_click")
            }
        })
        binding.svgaImageView.setmLoops(-1)
        binding.svgaImageView.showEffect("video_list_item.svga")

        //曝光
        FilterItem.report("video_tab", item.age, item.id, "photo_card")
        // Applies pending binding changes immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // getBinding returns null for a view without a binding, and then the restart is skipped.
        DataBindingUtil.getBinding<VideoCardItemBinding>(holder.itemView)?.svgaImageView?.apply {
            setmLoops(-1)
            showEffect("video_list_item.svga")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the effect so a recycled view does not keep playing until it is bound again.
        DataBindingUtil.getBinding<VideoCardItemBinding>(holder.itemView)?.svgaImageView?.stopEffect()
    }
}
