/*
 * Binds a row of media thumbnails from AnchorInfo items, showing a play icon for videos. A click
 * on a video opens a video play fragment. A click on a picture hands the picture, its position and
 * the thumbnail's size to the constructor callback.
 */
package com.quabevex.conversation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Picture
import com.core.common.bean.member.Video
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.common.videoplay.MemberVideoPlayFragment
import com.quabevex.conversation.adapter.viewholder.CardInfoViewHolder
import app.imageload.loadImage
import app.msg.ui.AnchorImageItemBinding
import app.util2.dpToPx
import navigation2.DefaultNavigator
import navigation2.NavigationOptions

/**
 * The callback receives the adapter position captured at bind time and the avatar view's width and
 * height in pixels at click time.
 */
class AnchorImageAdapter(val items: ArrayList<CardInfoViewHolder.AnchorInfo>,val callback: (Picture, Int, imgWidth: Int, imgHeight: Int) -> Unit) :
    RecyclerView.Adapter<AnchorImageAdapter.BindingViewHolder>() {
    inner class BindingViewHolder(val binding: AnchorImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BindingViewHolder, @SuppressLint("RecyclerView") position: Int) {
        run {
            // Set on every bind because holders are recycled. The first item gets no start margin
            // and every later one gets 5dp.
            val layoutParams = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = if (position != 0) 5.dpToPx() else 0
            holder.binding.root.layoutParams = layoutParams
        }
        /**
         * A missing index gives null, so neither branch runs and a click does nothing.
         */
        val item = items.getOrNull(holder.bindingAdapterPosition)
        item?.video?.let {
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.avatar.loadImage(it.preview)
        }
        /**
         * If an item has both a video and a picture, this branch runs last, so the icon is hidden
         * and the picture is shown. A click then both navigates and calls the callback.
         */
        item?.picture?.let {
            holder.binding.icon.visibility = View.GONE
            holder.binding.avatar.loadImage(it.path)
        }
        /**
         * Replaced on each bind, and it captures this bind's item and position.
         */
        holder.binding.root.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View?) {
                item?.video?.let { video ->
                    video.playType = Video.PlatType.MESSAGE
                    DefaultNavigator.navigateTo(
                        NavigationOptions()
                            .fragment(MemberVideoPlayFragment.newInstance(video))
                            .animate(true)
                            .addToBackStack(false)
                    )
                }
                item?.picture?.let { picture->
                    callback(picture,position,holder.binding.avatar.width,holder.binding.avatar.height)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        // Inflating against the parent without attaching gives the root RecyclerView layout
        // params, which are margin params, so the cast in onBindViewHolder holds.
        return BindingViewHolder(
            AnchorImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
